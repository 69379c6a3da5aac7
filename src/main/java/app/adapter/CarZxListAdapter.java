/*
 * Shows the same farm data rows as the other car list, but uses the recycler_view_carlist_zx
 * layout and applies no styling based on work state. The flow matches: setData replaces the list,
 * setOwner chooses between the zhu and fu layouts, and taps report the holder's current position
 * to a listener of CarListAdapter's click type. Each bind overwrites the shared fields
 * currentBean, address and addressDetail. getSumValue chooses which summary entry the total line
 * shows.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.FarmBean;
import com.talsalia.measureapp.constants.Work;

import app.util2.NumberFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CarZxListAdapter extends RecyclerView.Adapter<CarZxListAdapter.CarZxViewHolder> {
    public List<FarmBean.DataBeanX.DataBean> dataList=new ArrayList<>();
    /**
     * Reuses CarListAdapter's click interface, so one callback can serve both lists.
     */
    public CarListAdapter.OnCarClickListener listener;

    /**
     * The context argument is not stored. Nothing in this adapter reads colours or resources
     * through a context.
     */
    public CarZxListAdapter(Context c) {
        new DecimalFormat("0.0");
    }

    public void setData(List<FarmBean.DataBeanX.DataBean> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public CarZxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_carlist_zx, parent, false);
        return new CarZxViewHolder(view);
    }

    public void setListener(CarListAdapter.OnCarClickListener listener){
        this.listener = listener;
    }

    public FarmBean.DataBeanX.DataBean currentBean;
    public String address;
    public String addressDetail;

    public String owner;
    public void setOwner(String owner) {
        this.owner = owner;
    }

    @Override
    public void onBindViewHolder(@NonNull CarZxViewHolder holder, final int position) {
        currentBean = this.dataList.get(position);
        // When the row's owner is null, neither layout's visibility is set, so a recycled card
        // keeps its previous state. A null adapter owner sends every non-null owner to the fu
        // layout.
        if (currentBean.getOwner() != null){
            if (currentBean.getOwner().equals(owner)){
                holder.zhuLayout.setVisibility(View.VISIBLE);
                holder.fuLayout.setVisibility(View.GONE);
            }else {
                holder.fuLayout.setVisibility(View.VISIBLE);
                holder.zhuLayout.setVisibility(View.GONE);
            }
        }
        holder.plateText.setText(currentBean.getDisplayName());

        // Unlike the other list, the realtime area is passed through without a "0" fallback.
        holder.muValue.setText(currentBean.getRealtimeArea());
        holder.muLabel.setText(Work.getUnitByName(currentBean.getToolTypeName()));
        // Only a non-empty summary is read. The exact tool type "机收运输" keeps the 运输 value choice
        // from getSumValue but swaps its unit for 亩.
        if (currentBean.getSum() != null && currentBean.getSum().size()>0) {
            holder.allMu.setText("总:"+NumberFormatter.formatCount(getSumValue(currentBean.getToolTypeName(),currentBean)) + Work.getUnitByName(currentBean.getToolTypeName()));
            if (currentBean.getToolTypeName() != null){
                if (currentBean.getToolTypeName().equals("机收运输")){
                    holder.allMu.setText("总:"+NumberFormatter.formatCount(getSumValue(currentBean.getToolTypeName(),currentBean)) + "亩");
                }
            }
        }else {
            holder.allMu.setText("总:"+"0"+Work.getUnitByName(currentBean.getToolTypeName()));
        }
        holder.dataValue.setText(currentBean.getGpsDateTime() == null || currentBean.getGpsDateTime().isEmpty()?"未知":"" +currentBean.getGpsDateTime() );
        holder.toolType.setText(currentBean.getWorkTypeName() == null?"未知":"" +currentBean.getWorkTypeName());
        holder.toolDetail.setText(currentBean.getToolTypeName() == null?"未知":"" +currentBean.getToolTypeName());
        // The address is split on commas and rebuilt in reverse order: "a,b,c" becomes address
        // "c,b,a" and addressDetail "c,b,a,". A lone comma result clears both.
        if (currentBean.getAddress() != null && !currentBean.getAddress().equals("")){
            //地址按逗号倒序拼接
            String[] split1 = currentBean.getAddress().toString().split(",");
            String detailAddress = "";
            for (int i = split1.length; i > 0; i--) {
                detailAddress += split1[i-1] + ",";
            }
            addressDetail = detailAddress;
            address = detailAddress.isEmpty() ? "" : detailAddress.substring(0,detailAddress.length()-1);
            if (addressDetail.equals(",")){
                addressDetail = "";
                address = "";
            }
        }else {
            address = "未获得";
        }
        // A null address shows 未知. An empty one shows 未获得, which was set in the branch above.
        holder.location.setText(currentBean.getAddress() == null?"未知":address);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects moves since bind. It is
                // RecyclerView.NO_POSITION once the holder is unbound.
                int supperPostion = holder.getAdapterPosition();

                if (listener!=null){
                    listener.onClickEvent(supperPostion);
                }
            }
        });
    }
    /**
     * An empty tool type or an empty summary yields the first entry or "0". A name containing 运输
     * takes the first title with 里程, and one containing 烘干 takes the first title with 重量. For
     * example, "烘干" with titles 面积 and 重量 returns the 重量 entry's data.
     */
    public String getSumValue (String ToolTypeName ,FarmBean.DataBeanX.DataBean bean){
        if(TextUtils.isEmpty(ToolTypeName)){
            if(bean.getSum() == null || bean.getSum().isEmpty()){
                return "0";
            }
            return bean.getSum().get(0).getData();
        }
        if(bean.getSum() == null || bean.getSum().isEmpty()){
            return "0";
        }
        for(FarmBean.Extend extend : bean.getSum()){
            if(ToolTypeName.contains("运输")){
                if(extend.getTitle().contains("里程")){
                    return extend.getData();
                }
            }
            if(ToolTypeName.contains("烘干")){
                if(extend.getTitle().contains("重量")){
                    return extend.getData();
                }
            }
        }
        // Reached when no title matched, or when the name contains neither 运输 nor 烘干.
        return bean.getSum().get(0).getData();
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Caches the card's child views once per inflation so binding only sets values.
     */
    public  class   CarZxViewHolder   extends RecyclerView.ViewHolder{
        public View itemView;
        public TextView plateText;
        public TextView dataValue;
        public TextView muValue;
        public TextView muLabel;
        public TextView location;
        public TextView toolType;
        public TextView toolDetail;
        public RelativeLayout zhuLayout;
        public RelativeLayout fuLayout;
        public TextView allMu;

        public CarZxViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            plateText = itemView.findViewById(R.id.cph_tv);
            dataValue = itemView.findViewById(R.id.data_value);
            muValue = itemView.findViewById(R.id.mu_value);
            allMu = itemView.findViewById(R.id.all_mu);
            muLabel = itemView.findViewById(R.id.mu);
            location = itemView.findViewById(R.id.location);
            ImageView carImage = itemView.findViewById(R.id.carImg);
            toolType = itemView.findViewById(R.id.tool);
            toolDetail = itemView.findViewById(R.id.tool_detall);
            zhuLayout = itemView.findViewById(R.id.zhu_rr);
            fuLayout = itemView.findViewById(R.id.fu_rr);
        }
    }

}
