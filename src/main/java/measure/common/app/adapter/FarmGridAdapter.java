package measure.common.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalia.measureapp.bean.FarmBean;

import java.util.List;

/**
 * 在线车辆格子：车辆名称和速度
 */
public class FarmGridAdapter extends BaseAdapter {

    public Context context;
    public List<FarmBean.DataBeanX.DataBean> dataList;

    public FarmGridAdapter(Context context, List<FarmBean.DataBeanX.DataBean> list) {
        this.context = context;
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
        FarmBean.DataBeanX.DataBean bean = dataList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(bean.getDisplayName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(bean.getSPEED() + "km/h");
        return convertView;
    }
}
