/*
 * Shows one row per monthly account summary in a list view. Each row gets the month, the formatted
 * amount received and the work-record count. getView reuses recycled rows through a ViewHolder
 * stored as the view's tag.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.AccountTjBean;

import app.util.StringUtils;

import java.util.List;

/**
 * The list is held by reference, so changes the caller makes show up on the next refresh. getItem
 * and getItemId return fixed placeholders, so callers cannot fetch items through them.
 */
public class AccountTjAdapter extends BaseAdapter {

    public List<AccountTjBean.DataBean.ItemsBean> items;
    public Context context;

    public AccountTjAdapter(List<AccountTjBean.DataBean.ItemsBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

   @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       ViewHolder viewHolder;
       View view;
       // A new row is inflated without a parent, and its three TextViews are looked up once. A
       // recycled row takes its holder back from the tag.
       if (convertView == null){
           viewHolder = new ViewHolder();
           view = LayoutInflater.from(context).inflate(R.layout.item_tv_account_tj, null);
           viewHolder.monthView = view.findViewById(R.id.title);
           viewHolder.moneyView = view.findViewById(R.id.tv_money);
           viewHolder.workCountView = view.findViewById(R.id.tv_jilv);
           view.setTag(viewHolder);
       } else {
           viewHolder = (ViewHolder) convertView.getTag();
           view = convertView;
       }
        // substring(5,7) takes characters 5 and 6, so a month in "yyyy-MM" form yields its "MM"
        // digits. A month shorter than 7 characters throws StringIndexOutOfBoundsException.
        viewHolder.monthView.setText(items.get(position).getMonth().substring(5,7) +"月份收账");
        viewHolder.moneyView.setText( StringUtils.formatNumber((Object) items.get(position).getAccountsReceived()));
        viewHolder.workCountView.setText("工作记录"+items.get(position).getWorkCount()+"条");
        return view;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public class ViewHolder {
        public TextView monthView;
        public TextView moneyView;
        public TextView workCountView;
    }
}
