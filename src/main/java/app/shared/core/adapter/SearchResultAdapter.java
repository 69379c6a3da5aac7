/*
 * Lists per-vehicle work statistics in Android's two-line list item. The first line holds the
 * vehicle number and total area in mu. The second holds the week and month areas and the work
 * length, with all numbers formatted through CommonUtils.
 */
package app.shared.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measureapp.bean.SearchResult;

import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业统计查询结果：每辆车的本周、本月和所选时段面积，作业时长
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Starts empty, so getItemCount works before setData.
     */
    public List<SearchResult.DataBean.ListBean> dataList = new ArrayList<>();

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SearchResult.DataBean.ListBean> list) {
        // Keeps the caller's list object, so later changes to it show on the next notify.
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses an anonymous subclass because RecyclerView.ViewHolder is abstract; each bind looks
        // up text1 and text2 again.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchResult.DataBean.ListBean bean = dataList.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(
                bean.getCarNum() + "  " + CommonUtils.formatDecimal(bean.getSumArea()) + "亩");
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                "本周 " + CommonUtils.formatDecimal(bean.getWeekArea()) + "亩  本月 "
                        + CommonUtils.formatDecimal(bean.getMonthArea()) + "亩  时长 "
                        + CommonUtils.getMinutesPart(bean.getWorkLen()) + "小时" + CommonUtils.getSecondsPart(bean.getWorkLen()) + "分");
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
