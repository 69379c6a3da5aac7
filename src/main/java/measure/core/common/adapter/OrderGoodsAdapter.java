/*
 * RecyclerView adapter that shows each renewed vehicle of an order: plate and owner, terminal
 * number, renewal period, and price times years. It reads the list by reference and never changes
 * it.
 */
package measure.core.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.OrderDetailBean;

import java.util.List;

/**
 * 订单详情里的续费车辆
 */
public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.GoodsViewHolder> {

    public Context context;
    public List<OrderDetailBean.Goods> goods;

    public OrderGoodsAdapter(Context context, List<OrderDetailBean.Goods> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        OrderDetailBean.Goods item = goods.get(position);
        // Plate and owner share one view, separated by two spaces.
        holder.vehicleNoTv.setText(item.getVehicleNo() + "  " + item.getOwner());
        holder.terminalNoTv.setText(item.getTerminalNo());
        // Dates are shown as the strings the bean provides, joined with "至".
        holder.periodTv.setText(item.getStartDateStr() + " 至 " + item.getEndDateStr());
        // Price 120 over 2 periods shows "¥120 × 2年"; no total is computed here.
        holder.priceTv.setText("¥" + item.getPrice() + " × " + item.getRenewPeriodNum() + "年");
    }

    @Override
    public int getItemCount() {
        // The constructor's list is counted directly, so it has to be non-null.
        return goods.size();
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        public TextView vehicleNoTv, terminalNoTv, periodTv, priceTv;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            vehicleNoTv = itemView.findViewById(R.id.goods_vehicle_no);
            terminalNoTv = itemView.findViewById(R.id.goods_terminal_no);
            periodTv = itemView.findViewById(R.id.goods_period);
            priceTv = itemView.findViewById(R.id.goods_price);
        }
    }
}
