/*
 * Shows farm data rows as RecyclerView cards with the display name, realtime and total amounts
 * with units, GPS time, work and tool type, a reversed address and styling that depends on the
 * work state. setData replaces the whole list and redraws it. setOwner sets the value each row's
 * owner is compared with, so it needs to be called before binding. setListener receives the row
 * position when a card is tapped. Each bind overwrites the shared fields currentBean, address and
 * addressDetail, so they only ever hold the values of the row bound last. getSumValue picks which
 * summary entry feeds the total line.
 */
package app.adapter;

import android.annotation.SuppressLint;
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

public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.CarViewHolder> {
    /**
     * The adapter keeps its own list: setData copies the entries in rather than keeping the
     * caller's list, so later changes to that list are not seen until setData is called again.
     */
    public List<FarmBean.DataBeanX.DataBean> dataList=new ArrayList<>();

    public OnCarClickListener listener;

    public interface OnCarClickListener{
        void onClickEvent(int postion);
    }
    public Context context;

    public CarListAdapter(Context c){
        this.context = c;
        new DecimalFormat("0.0");
    }

    /**
     * The list is cleared before addAll runs, so a null argument throws after the list is already
     * empty. notifyDataSetChanged then redraws every row.
     */
    public void setData(List<FarmBean.DataBeanX.DataBean> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_carlist_lx, parent, false);
        return new CarViewHolder(view);
    }

    public void setListener(OnCarClickListener listener){
        this.listener = listener;
    }

    public FarmBean.DataBeanX.DataBean currentBean;
    public String address;
    public String addressDetail;

    public String owner;
    /**
     * Compared with each row's owner in onBindViewHolder. While this is null, no non-null row
     * owner equals it, so those rows show the fu layouts.
     */
    public void setOwner( String owner) {
        this.owner = owner;
    }

    @SuppressLint({"ResourceAsColor", "NewApi"})
    @Override
    public void onBindViewHolder(@NonNull CarViewHolder holder, final int position) {
        currentBean = dataList.get(position);
        // When the row's owner is null, neither layout's visibility is set, so a recycled holder
        // keeps what it showed for its previous row.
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

        // A null realtime area is shown as "0". The unit label below comes from Work for the tool
        // type.
        holder.muValue.setText(currentBean.getRealtimeArea()== null?"0":currentBean.getRealtimeArea());
        holder.muLabel.setText(Work.getUnitByName(currentBean.getToolTypeName()));
        // The total is only computed when the summary has entries. The chosen value is formatted
        // by NumberFormatter and followed by the tool type's unit.
        if (currentBean.getSum() != null && currentBean.getSum().size()>0) {
            holder.allMu.setText("总:"+NumberFormatter.formatCount(getSumValue(currentBean.getToolTypeName(),currentBean)) + Work.getUnitByName(currentBean.getToolTypeName()));
            if (currentBean.getToolTypeName() != null){
                // For exactly "机收运输", the value still comes from getSumValue, which picks the 里程
                // entry because the name contains 运输. Only the unit suffix is replaced by 亩.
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


        // Parts are joined in reverse order, each followed by a comma: "a,b,c" splits into three
        // parts, and the loop from index 3 down to 1 builds "c,b,a,".
        if (currentBean.getAddress() != null && !currentBean.getAddress().equals("")){
            //地址按逗号倒序拼接
            String[] split1 = currentBean.getAddress().toString().split(",");
            String detailAddress = "";
            for (int i = split1.length; i > 0; i--) {
                detailAddress += split1[i-1] + ",";
            }
            addressDetail = detailAddress;
            // address drops the trailing comma, so "c,b,a," becomes "c,b,a", while addressDetail
            // keeps it.
            address = detailAddress.isEmpty() ? "" : detailAddress.substring(0,detailAddress.length()-1);
            if (addressDetail.equals(",")){
                addressDetail = "";
                address = "";
            }
        }else {
            address = "未获得";
        }

        // A null address shows 未知 here, which overrides the 未获得 value that was set for both null
        // and empty addresses.
        holder.location.setText(currentBean.getAddress() == null?"未知":address);

        // States "0", "1" and "2" get the gd_zx image, the l background and workcolor1 text. The
        // zx owner layouts are only toggled in this branch. Any other state gets gd_lx with c_6
        // and c_9 colours.
        if (currentBean.getWorkState().equals("0")||currentBean.getWorkState().equals("1")||currentBean.getWorkState().equals("2")){
            holder.carImage.setImageResource(R.drawable.gd_zx);
            holder.addressBg.setBackgroundResource(R.drawable.dizhi_l_yinying);
            holder.muLabel.setTextColor(context.getColor(R.color.workcolor1));
            holder.muValue.setTextColor(context.getColor(R.color.workcolor1));

            if (currentBean.getOwner() != null){
                if (currentBean.getOwner().equals(owner)){
                    holder.zhuZxLayout.setVisibility(View.VISIBLE);
                    holder.fuZxLayout.setVisibility(View.GONE);
                }else {
                    holder.fuZxLayout.setVisibility(View.VISIBLE);
                    holder.zhuZxLayout.setVisibility(View.GONE);
                }
            }

        }else{
            holder.carImage.setImageResource(R.drawable.gd_lx);
            holder.addressBg.setBackgroundResource(R.drawable.dizhi_h_yinying);
            holder.muLabel.setTextColor(context.getColor(R.color.c_6));
            holder.muValue.setTextColor(context.getColor(R.color.c_9));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than taken from the bind
                // argument, so it stays correct after inserts or removals. It is
                // RecyclerView.NO_POSITION if the holder is no longer bound.
                int supperPostion = holder.getAdapterPosition();

                if (listener!=null){
                    listener.onClickEvent(supperPostion);
                }
            }
        });

    }
    /**
     * An empty tool type, or an empty or null summary, returns the first entry's data or "0".
     * Otherwise a name containing 运输 returns the first entry whose title contains 里程, and one
     * containing 烘干 returns the first whose title contains 重量. Anything else falls back to the
     * first entry. For example, "机收运输" with entries titled 面积 and 里程 (data "12.5") returns "12.5".
     */
    public String getSumValue (String ToolTypeName , FarmBean.DataBeanX.DataBean bean){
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
        return bean.getSum().get(0).getData();
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just the row positions, so an item's id changes whenever it moves in the list.
        return position;
    }
    /**
     * Looks up every child view once per inflated card, so binding only sets values on cached
     * references.
     */
    public  class   CarViewHolder   extends   RecyclerView.ViewHolder{
        public View itemView;
        public TextView plateText;
        public TextView dataValue;
        public TextView muValue;
        public TextView muLabel;
        public TextView location;
        public ImageView carImage;
        public TextView toolType;
        public TextView toolDetail;
        public RelativeLayout zhuLayout;
        public RelativeLayout fuLayout;
        public RelativeLayout zhuZxLayout;
        public RelativeLayout fuZxLayout;
        public RelativeLayout addressBg;
        public TextView allMu;

        public CarViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            plateText = itemView.findViewById(R.id.cph_tv);
            dataValue = itemView.findViewById(R.id.data_value);
            muValue = itemView.findViewById(R.id.mu_value);
            allMu = itemView.findViewById(R.id.all_mu);
            location = itemView.findViewById(R.id.location);
            carImage = itemView.findViewById(R.id.carImg);
            toolType = itemView.findViewById(R.id.tool);
            toolDetail = itemView.findViewById(R.id.tool_detall);
            zhuLayout = itemView.findViewById(R.id.zhu_rr);
            fuLayout = itemView.findViewById(R.id.fu_rr);
            zhuZxLayout = itemView.findViewById(R.id.zhu_rr_zx);
            fuZxLayout = itemView.findViewById(R.id.fu_rr_zx);
            addressBg = itemView.findViewById(R.id.rr_dz_bg);
            muValue = itemView.findViewById(R.id.mu_value);
            muLabel = itemView.findViewById(R.id.mu);
        }
    }

}
