/*
 * Grid adapter over a list of display items, using the built-in two-line layout: the title on the
 * first line, and the value followed by its unit on the second.
 */
package app.core.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalia.measureapp.bean.Extend;

import java.util.List;

/**
 * 作业数据格子：名称在上，数值和单位在下
 */
public class ExtendGridAdapter extends BaseAdapter {

    public Context context;
    public List<Extend> dataList;

    public ExtendGridAdapter(Context context, List<Extend> list) {
        this.context = context;
        // The caller's list is stored directly, so changes to it need notifyDataSetChanged to
        // appear.
        this.dataList = list;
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
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        Extend extend = dataList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(extend.getTitle());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(extend.getData() + extend.getUnit());
        return convertView;
    }
}
