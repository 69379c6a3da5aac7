/*
 * RecyclerView adapter that binds each coupon's name, face value, minimum spend and validity
 * dates, and dims coupons whose minimum is above the order amount. Clicks go by position to the
 * optional listener. The list is held by reference, so callers change it and notify the adapter
 * themselves.
 */
package lib.shared.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.YouHuiQuanBean;

import java.util.List;

/**
 * 优惠券列表；给出订单金额时，满减门槛高于它的券置灰
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    public Context context;
    public List<YouHuiQuanBean.DataBean> dataList;
    /**
     * Order amount as a decimal string; null turns the usable check off.
     */
    public String orderMoney;
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onMutiItemClick(int position);
    }

    public CouponAdapter(Context context, List<YouHuiQuanBean.DataBean> dataList) {
        // Without an order amount, every coupon shows as usable.
        this(context, dataList, null);
    }

    public CouponAdapter(Context context, List<YouHuiQuanBean.DataBean> dataList, String orderMoney) {
        this.context = context;
        this.dataList = dataList;
        this.orderMoney = orderMoney;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        YouHuiQuanBean.DataBean bean = dataList.get(position);
        holder.nameTv.setText(bean.getName());
        holder.faceValueTv.setText("¥" + bean.getFaceValue());
        holder.limitTv.setText("满" + bean.getLowerLimitAmount() + "元可用");
        holder.dateTv.setText(bean.getStartDateStr() + " 至 " + bean.getEndDateStr());
        // Both strings are parsed as doubles: minimum "100" with order "80" gives 100 <= 80 false,
        // so alpha 0.4; an equal amount counts as usable.
        boolean usable = orderMoney == null
                || Double.parseDouble(bean.getLowerLimitAmount()) <= Double.parseDouble(orderMoney);
        // Dimming is visual only; dimmed rows still get the click listener.
        holder.itemView.setAlpha(usable ? 1f : 0.4f);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onMutiItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList == null ? 0 : dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTv, faceValueTv, limitTv, dateTv;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.coupon_name);
            faceValueTv = itemView.findViewById(R.id.coupon_face_value);
            limitTv = itemView.findViewById(R.id.coupon_limit);
            dateTv = itemView.findViewById(R.id.coupon_date);
        }
    }
}
