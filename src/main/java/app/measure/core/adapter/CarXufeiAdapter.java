/*
 * Lists vehicles for renewal from the item_car_xufei layout. Each row has a checkbox, vehicle and
 * terminal numbers, end date, yearly price and a waiting-for-payment label. Checked states sit in
 * checkedMap keyed by position; the adapter only reads them, so the page changes entries and
 * notifies the adapter. Row clicks go to the listener with the row view and the bound position.
 */
package app.measure.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.Car_XufeiBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 续费车辆列表；勾选状态按位置存在 checkedMap，由页面切换
 */
public class CarXufeiAdapter extends RecyclerView.Adapter<CarXufeiAdapter.CarViewHolder> {

    public Context context;
    public List<Car_XufeiBean.DataBean> dataList;
    /**
     * Filled with false for each index in the constructor; binding unboxes the value, so every
     * shown position needs an entry.
     */
    public Map<Integer, Boolean> checkedMap = new HashMap<>();
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public CarXufeiAdapter(Context context, List<Car_XufeiBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        for (int i = 0; i < dataList.size(); i++) {
            checkedMap.put(i, false);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car_xufei, parent, false));
    }

    @Override
    public void onBindViewHolder(CarViewHolder holder, final int position) {
        Car_XufeiBean.DataBean bean = dataList.get(position);
        // Anything but Boolean.TRUE counts as not waiting.
        boolean waitPay = Boolean.TRUE.equals(bean.getWaitPay());
        holder.checkBox.setChecked(checkedMap.get(position));
        // A row waiting for payment keeps its checkbox disabled and shows the waiting label.
        holder.checkBox.setEnabled(!waitPay);
        holder.vehicleNoTv.setText(bean.getVehicleNo());
        holder.terminalNoTv.setText(bean.getTerminalNo());
        holder.endDateTv.setText("到期 " + bean.getEndDate());
        // A price of 120 shows as "¥120/年".
        holder.priceTv.setText("¥" + bean.getPrice() + "/年");
        holder.waitPayTv.setVisibility(waitPay ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the position captured when this row was bound.
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    public static class CarViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView vehicleNoTv, terminalNoTv, endDateTv, priceTv, waitPayTv;

        public CarViewHolder(View itemView) {
            super(itemView);
            // The layout must hold all six ids, since findViewById returns null for a missing one.
            checkBox = itemView.findViewById(R.id.xufei_check);
            vehicleNoTv = itemView.findViewById(R.id.xufei_vehicle_no);
            terminalNoTv = itemView.findViewById(R.id.xufei_terminal_no);
            endDateTv = itemView.findViewById(R.id.xufei_end_date);
            priceTv = itemView.findViewById(R.id.xufei_price);
            waitPayTv = itemView.findViewById(R.id.xufei_wait_pay);
        }
    }
}
