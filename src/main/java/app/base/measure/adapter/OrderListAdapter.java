/*
 * RecyclerView adapter that lists payment orders and passes two kinds of taps to optional
 * listeners: a tap on the row, and a tap on the pay button. The pay button is visible only for
 * orders whose Status is 0. setData replaces the list with a copy and redraws everything;
 * refreshData does exactly the same.
 */
package app.base.measure.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.PayOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表；待支付（Status 0）的订单显示“去支付”
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {

    public Context context;
    public List<PayOrderBean.DataBean> dataList = new ArrayList<>();
    public OnMutiItemClickListener onMutiItemClickListener;
    public OnQuzhifuClickListener onQuzhifuClickListener;

    public interface OnMutiItemClickListener {
        void onMutiItemClick(int position);
    }

    public interface OnQuzhifuClickListener {
        void On_quzhifuClick(int position);
    }

    public OrderListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PayOrderBean.DataBean> list) {
        // The caller's list is copied, so later changes to it do not reach the adapter unless
        // setData is called again.
        dataList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void refreshData(List<PayOrderBean.DataBean> list) {
        setData(list);
    }

    public void setOnMutiItemClickListener(OnMutiItemClickListener listener) {
        this.onMutiItemClickListener = listener;
    }

    public void setOnQuzhifuClickListener(OnQuzhifuClickListener listener) {
        this.onQuzhifuClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash of the order number, so orders with equal numbers share an id; the
        // adapter never enables stable ids here.
        return dataList.get(position).getOrderNum().hashCode();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, final int position) {
        PayOrderBean.DataBean bean = dataList.get(position);
        holder.orderNumTv.setText("订单编号：" + bean.getOrderNum());
        holder.statusTv.setText(bean.getPayStatusStr());
        holder.timeTv.setText(bean.getCreateDate());
        holder.countTv.setText(bean.getTerminalCount() + "台");
        holder.moneyTv.setText("¥" + bean.getActuallyMoney());
        // Visibility is set on every bind because holders are recycled across orders with
        // different statuses.
        holder.payTv.setVisibility(bean.getStatus() == 0 ? View.VISIBLE : View.GONE);
        // The listener captures the position the row had when it was bound, and it reports that
        // index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at click time, so one set after binding still takes
                // effect.
                if (onMutiItemClickListener != null) {
                    onMutiItemClickListener.onMutiItemClick(position);
                }
            }
        });
        holder.payTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQuzhifuClickListener != null) {
                    onQuzhifuClickListener.On_quzhifuClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public TextView orderNumTv, statusTv, timeTv, countTv, moneyTv, payTv;

        public OrderViewHolder(View itemView) {
            super(itemView);
            orderNumTv = itemView.findViewById(R.id.order_num);
            statusTv = itemView.findViewById(R.id.order_status);
            timeTv = itemView.findViewById(R.id.order_time);
            countTv = itemView.findViewById(R.id.order_count);
            moneyTv = itemView.findViewById(R.id.order_actual_money);
            payTv = itemView.findViewById(R.id.order_pay);
        }
    }
}
