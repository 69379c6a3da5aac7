/*
 * List adapter for the day's jobs, one plain TextView per job built in code; setData replaces the
 * list and redraws, and a null list shows no rows.
 */
package measure.common.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalia.measureapp.bean.RiliDayData_new;

import java.util.List;

/**
 * 车主首页当天的作业列表：车牌号、作业类型、亩数
 */
public class WorkDayAdapter extends BaseAdapter {
    public Context context;
    public List<RiliDayData_new.DataBeanX.DataBean> list;

    public WorkDayAdapter(Context context, List<RiliDayData_new.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<RiliDayData_new.DataBeanX.DataBean> list) {
        this.list = list;
        // Notifies here, so callers need not; the new list is kept by reference.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Padding is in pixels and the same on every side.
        tv.setPadding(16, 16, 16, 16);
        RiliDayData_new.DataBeanX.DataBean bean = list.get(position);
        // Reads the bean's public fields directly: plate A123, type Plough and area 5.5 give "A123
        // Plough  5.5亩"; a null field prints as "null".
        tv.setText(bean.VehicleNo + "  " + bean.WorkTypeName + "  " + bean.Area + "亩");
        return tv;
    }
}
