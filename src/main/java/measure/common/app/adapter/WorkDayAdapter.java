package measure.common.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalia.measureapp.bean.RiliDayData_new;

import java.util.List;

/**
 * 当日作业列表：车辆、作业类型、面积和时段
 */
public class WorkDayAdapter extends BaseAdapter {

    public Context context;
    public List<RiliDayData_new.DataBeanX.DataBean> dataList;

    public WorkDayAdapter(Context context, List<RiliDayData_new.DataBeanX.DataBean> list) {
        this.context = context;
        this.dataList = list;
    }

    public void setData(List<RiliDayData_new.DataBeanX.DataBean> list) {
        dataList = list;
        notifyDataSetChanged();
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
        RiliDayData_new.DataBeanX.DataBean bean = dataList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(
                bean.getVehicleNo() + "  " + bean.getWorkTypeName() + "  " + bean.getArea() + "亩");
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(
                bean.getStartDateTime() + " ~ " + bean.getEndDateTime());
        return convertView;
    }
}
