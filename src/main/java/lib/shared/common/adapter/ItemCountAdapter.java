/*
 * RecyclerView adapter for the order screen that shows each vehicle's plate, terminal number,
 * yearly price and current years, and passes taps on the minus and plus buttons to
 * OnCountChangeListener. The adapter never changes the year itself: the listener gets the
 * position, the year TextView and the bean's chosen flag, and updates the bean, the view or both.
 * The list is held by reference.
 */
package lib.shared.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.Car_XufeiBean;

import java.util.List;

/**
 * 提交订单：每辆车的续费年限，用 -/+ 调整
 */
public class ItemCountAdapter extends RecyclerView.Adapter<ItemCountAdapter.CountViewHolder> {

    public Context context;
    public List<Car_XufeiBean.DataBean> dataList;
    public String countText;
    public int chooseType;
    public OnCountChangeListener onCountChangeListener;
    public OnItemCheckListener onItemCheckListener;

    public interface OnCountChangeListener {
        void onDecreaseClick(int position, View textView, boolean isChecked);

        void onIncreaseClick(int position, View textView, boolean isChecked);
    }

    public interface OnItemCheckListener {
        void onItemChecked(int position, boolean isChecked);
    }

    public ItemCountAdapter(Context context, List<Car_XufeiBean.DataBean> dataList, String countText, int chooseType) {
        this.context = context;
        this.dataList = dataList;
        this.countText = countText;
        this.chooseType = chooseType;
    }

    public void setOnCountChangeListener(OnCountChangeListener onCountChangeListener) {
        this.onCountChangeListener = onCountChangeListener;
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    /**
     * Returns the bean at that position; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public CountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountViewHolder(LayoutInflater.from(context).inflate(R.layout.item_count, parent, false));
    }

    @Override
    public void onBindViewHolder(final CountViewHolder holder, final int position) {
        final Car_XufeiBean.DataBean bean = dataList.get(position);
        holder.vehicleNoTv.setText(bean.getVehicleNo());
        holder.terminalNoTv.setText(bean.getTerminalNo());
        // Price is shown per year: a price of 120 gives "¥120/年".
        holder.priceTv.setText("¥" + bean.getPrice() + "/年");
        // Year text comes from the bean, so after a rebind the row shows what the listener wrote
        // to the bean, not only what it set on the view.
        holder.yearTv.setText(bean.getYear());
        holder.decreaseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChoosed is read when the tap happens, so later changes to the bean are seen;
                // position is the one captured at bind time.
                onCountChangeListener.onDecreaseClick(position, holder.yearTv, bean.isChoosed());
            }
        });
        holder.increaseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCountChangeListener.onIncreaseClick(position, holder.yearTv, bean.isChoosed());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList == null ? 0 : dataList.size();
    }

    public static class CountViewHolder extends RecyclerView.ViewHolder {
        public TextView vehicleNoTv, terminalNoTv, priceTv, yearTv, decreaseTv, increaseTv;

        public CountViewHolder(View itemView) {
            super(itemView);
            vehicleNoTv = itemView.findViewById(R.id.count_vehicle_no);
            terminalNoTv = itemView.findViewById(R.id.count_terminal_no);
            priceTv = itemView.findViewById(R.id.count_price);
            yearTv = itemView.findViewById(R.id.count_year);
            decreaseTv = itemView.findViewById(R.id.count_decrease);
            increaseTv = itemView.findViewById(R.id.count_increase);
        }
    }
}
