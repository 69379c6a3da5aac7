/*
 * Shows one row per message bean in the platform two-line item layout: the title on the first
 * line, and the content joined to the creation date on the second. setData swaps in the caller's
 * list and redraws every row, and both the row count and each bind read from that same list.
 */
package shared.measure.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measureapp.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 当日消息列表：标题、内容和时间
 */
public class PushMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<MessageBean.DataBeanX.DataBean> dataList = new ArrayList<>();

    public PushMessageAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MessageBean.DataBeanX.DataBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bean is read at bind time from the list held by reference, so if the caller changes
        // that list after setData, the change shows only after the adapter is notified again.
        MessageBean.DataBeanX.DataBean bean = dataList.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(bean.getTitle());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                bean.getMsgContent() + "  " + bean.getCreateDate());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
