/*
 * Lists one work record per row in the platform two-line layout. The first line is the block's
 * start and end time joined by a tilde, and the second joins the area, duration and equipment with
 * their unit suffixes. setData replaces the list and redraws all rows. A row click reports its
 * position to the registered OnItemClickListener, which may be set before or after rows are bound.
 */
package shared.measure.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measureapp.bean.RiliData_workjilulist_new;

import java.util.ArrayList;
import java.util.List;

/**
 * 当日作业记录：时段、面积、时长和机具，点击交给 OnItemClickListener
 */
public class WorkRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the tapped row's adapter position, not the bean, so the receiver has to map the
     * position back to a record itself.
     */
    public interface OnItemClickListener {
        void onClickEvent(int position);
    }

    public Context context;
    public List<RiliData_workjilulist_new.DataBean> dataList = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public WorkRecordAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setData(List<RiliData_workjilulist_new.DataBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        RiliData_workjilulist_new.DataBean bean = dataList.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(
                bean.getBlockStartTime() + " ~ " + bean.getBlockEndTime());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                bean.getJobArea() + "亩  " + bean.getWorkTimeLen() + "分钟  " + bean.getWorkEquipment());
        // A new click listener is attached on each bind and replaces the one from the holder's
        // earlier use. Both the listener field and the position are read only when the click
        // happens, so a listener set later still fires, and the index is the row's place at click
        // time rather than at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickEvent(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
