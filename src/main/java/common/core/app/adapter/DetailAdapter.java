/*
 * ListView adapter that shows each DetailBean as a two-line row, the timespan on top and all its
 * items joined underneath. setData swaps the list without notifying, so callers call
 * notifyDataSetChanged afterwards for the list to redraw.
 */
package common.core.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalia.measureapp.bean.Group_carBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计明细：每个时段一行，列出该时段的各项数值
 */
public class DetailAdapter extends BaseAdapter {

    public Context context;
    public List<Group_carBean.DataBeanX.DetailBean> dataList = new ArrayList<>();

    public DetailAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Group_carBean.DataBeanX.DetailBean> list) {
        // A null list becomes a new empty list, so getCount and getView never see null.
        dataList = list == null ? new ArrayList<Group_carBean.DataBeanX.DetailBean>() : list;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Uses the platform two-line item layout; a recycled view already has that layout and
            // is reused as it is.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        Group_carBean.DataBeanX.DetailBean bean = dataList.get(position);
        StringBuilder text = new StringBuilder();
        // A null item list leaves the second line empty.
        if (bean.getData() != null) {
            for (Group_carBean.DataBeanX.DetailBean.Data_last item : bean.getData()) {
                // Each item is title, space, value and unit, then two spaces: items (Area, 12, mu)
                // and (Hours, 3, h) give "Area 12mu  Hours 3h  ", which trim() cuts to "Area 12mu
                // Hours 3h".
                text.append(item.getTitle()).append(' ').append(item.getData()).append(item.getUnit()).append("  ");
            }
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(bean.getTimespan());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(text.toString().trim());
        return convertView;
    }
}
