/*
 * Grid adapter that builds plain centred TextViews in code, one per vehicle, showing its plate
 * number; a null list shows nothing.
 */
package measure.common.app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalia.measureapp.bean.FarmBean;

import java.util.List;

/**
 * 车主首页横向的车辆格子：每格一辆车的车牌号
 */
public class FarmGridAdapter extends BaseAdapter {
    public Context context;
    public List<FarmBean.DataBeanX.DataBean> list;

    public FarmGridAdapter(Context context, List<FarmBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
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
        // A recycled TextView is reused; gravity, padding and text are all set again below, so
        // nothing from its earlier row remains.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        tv.setGravity(Gravity.CENTER);
        // Padding is in pixels, not dp, so it looks smaller on denser screens.
        tv.setPadding(8, 16, 8, 16);
        tv.setText(list.get(position).getVehicleNo());
        return tv;
    }
}
