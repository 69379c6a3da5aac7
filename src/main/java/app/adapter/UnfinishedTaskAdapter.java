/*
 * Binds task beans to rows of the weijieshoutask_view_item layout in a RecyclerView. Each row
 * shows times, names, a type label and, for status "0", a fixed status text, plus either
 * overtimeView or startTimeTip. setItems replaces the data and redraws every row, and RecyclerView
 * then fills each holder in onBindViewHolder. Binding keeps its parsed dates and formatted time in
 * adapter fields shared by all rows. A tap on submitView sends the holder's current position to
 * the registered UnfinishedItemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.MyTaskBean;

import app.util2.CommonUtils;
import app.util2.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UnfinishedTaskAdapter extends RecyclerView.Adapter<UnfinishedTaskAdapter.UnfinishedTaskViewHolder> {
    /**
     * getItemCount and onBindViewHolder read this list, and setItems clears and refills it rather
     * than replacing it.
     */
    public List<MyTaskBean.DataBeanX.DataBean> items = new ArrayList<>();
    /**
     * This is checked on each tap, so a listener set after binding still receives clicks; while it
     * is null, taps do nothing.
     */
    public UnfinishedItemClickListener listener;


    public UnfinishedTaskAdapter(Context context) {
    }

    @NonNull
    @Override
    public UnfinishedTaskAdapter.UnfinishedTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot set to false, RecyclerView adds the row itself, and the parent still
        // supplies its layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.weijieshoutask_view_item, parent, false);
        return new UnfinishedTaskAdapter.UnfinishedTaskViewHolder(itemView);
    }


    public class UnfinishedTaskViewHolder extends RecyclerView.ViewHolder {
        public TextView submitView,taskNameView,startTimeView,
                endTimeView,cropNameView, statusView,taskTypeView,landNameView,overtimeView;
        public ImageView startTimeTip;
        public UnfinishedTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            submitView = itemView.findViewById(R.id.tijiao_tv);
            taskNameView = itemView.findViewById(R.id.zh_tv);
            startTimeView = itemView.findViewById(R.id.ks_time_tv);
            endTimeView = itemView.findViewById(R.id.js_time_tv);
            cropNameView = itemView.findViewById(R.id.zz_tv_name);
            statusView = itemView.findViewById(R.id.status);
            taskTypeView = itemView.findViewById(R.id.zz_tv_name_type);
            landNameView = itemView.findViewById(R.id.guanlian_dikuai_tv);
            overtimeView = itemView.findViewById(R.id.chaoshi_tv);
            startTimeTip = itemView.findViewById(R.id.ks_time_tip);
        }
    }

    /**
     * All binds share these fields and overwrite them, so each keeps the last value written until
     * a later bind reassigns it; sdf handles the yyyy-MM-dd HH:mm:ss text.
     */
    public Date startWorkDate = null;
    public Date endWorkDate = null;
    public Date startTimeDate = null;
    public Date endTimeDate = null;
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public String currentTime;
    public Date startDate;
    public Date endDate;
    @Override
    public void onBindViewHolder(@NonNull UnfinishedTaskAdapter.UnfinishedTaskViewHolder holder, int position) {
        MyTaskBean.DataBeanX.DataBean item = items.get(position);
        holder.taskNameView.setText(item.getTaskName() == null ? "未知" : item.getTaskName());
        holder.startTimeView.setText(item.getStartTime() == null ? "" : item.getStartTime());
        holder.endTimeView.setText(item.getEndTime() == null ? "" : item.getEndTime());
        // A null crop name shows as empty text, while a null task name shows a fixed placeholder.
        holder.cropNameView.setText(item.getCropName() == null ? "":item.getCropName());
        // Type codes "0" through "7" each pick one fixed label, and any other code gets the final
        // fallback label.
        if (item.getTaskType().equals("0")) {
            holder.taskTypeView.setText("耕地");
        } else if (item.getTaskType().equals("1")) {
            holder.taskTypeView.setText("整地");
        } else if (item.getTaskType().equals("2")) {
            holder.taskTypeView.setText("起垄");
        } else if (item.getTaskType().equals("3")) {
            holder.taskTypeView.setText("种植");
        } else if (item.getTaskType().equals("4")) {
            holder.taskTypeView.setText("施肥");
        } else if (item.getTaskType().equals("5")) {
            holder.taskTypeView.setText("施药");
        } else if (item.getTaskType().equals("6")) {
            holder.taskTypeView.setText("灌溉");
        } else if (item.getTaskType().equals("7")) {
            holder.taskTypeView.setText("收获");
        } else {
            holder.taskTypeView.setText("未知");
        }
        // Only status "0" sets the text, and for other statuses the view keeps its current text.
        if (item.getTaskStatus().equals("0")){
            holder.statusView.setText("未接受");
        }
        holder.landNameView.setText("关联地块:"+item.getLandName());
        // When a work time is not in the sdf pattern, such as "--" or "", parse throws, the steps
        // below in this block are skipped, and the later check sets the visibility.
        try {
            startWorkDate = sdf.parse(item.getStartWorkTime());
            endWorkDate = sdf.parse(item.getEndWorkTime());
            long mss = endWorkDate.getTime() - startWorkDate.getTime();
            // 3,723,000 ms splits into 0 days, 1 hour, 2 minutes and 3 seconds; the seconds only
            // reach the log line.
            long days = mss / (1000 * 60 * 60 * 24);
            long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
            long seconds = (mss % (1000 * 60)) / 1000;
            Logger.logDebug("===============你输入的日期时间差："+  days+"天" + hours+"小时"  + minutes+"分" + seconds + "秒");

            // The planned start and end pair is split the same way so the two spans can be
            // compared.
            startTimeDate = sdf.parse(item.getStartTime());
            endTimeDate = sdf.parse(item.getEndTime());
            long mss1 = endTimeDate.getTime() - startTimeDate.getTime();
            long days1 = mss1 / (1000 * 60 * 60 * 24);
            long hours1 = (mss1 % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes1 = (mss1 % (1000 * 60 * 60)) / (1000 * 60);
            long seconds1 = (mss1 % (1000 * 60)) / 1000;
            Logger.logDebug("===============你输入的日期时间差111："+  days1+"天" + hours1+"小时"  + minutes1+"分" + seconds1 + "秒");

            // For a planned 1 day and a recorded 1 day 30 minutes, d is 88200 - 86400 = 1800,
            // which is not negative, so overtimeView hides and startTimeTip shows; only a recorded
            // span shorter than the planned span, by at least a minute, shows overtimeView.
            long d = (days*24*60*60 + hours*60*60+minutes*60) - (days1*24*60*60 + hours1*60*60 + minutes1*60);
            if (d<0){
                holder.overtimeView.setVisibility(View.VISIBLE);
                holder.startTimeTip.setVisibility(View.GONE);
            }else {
                holder.overtimeView.setVisibility(View.GONE);
                holder.startTimeTip.setVisibility(View.VISIBLE);
            }


            currentTime = sdf.format(new Date());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // No recorded work times: decide from the planned start/end window instead
        if (item.getStartWorkTime().equals("--") || item.getEndWorkTime().equals("--") || item.getStartWorkTime().equals("") || item.getEndWorkTime().equals("")){
            currentTime = sdf.format(new Date());
            Logger.logDebug("判断是否超时===="+item.getStartTime()+"===="+item.getEndTime());
            Logger.logDebug("判断是否超时=当前日期==="+new Date()+"====="+item.getStartTime()+"===="+item.getEndTime());
            if (item.getStartTime() != null) {
                startDate = CommonUtils.parseDateTime(item.getStartTime());
            }
            if (item.getStartTime() != null) {
                endDate = CommonUtils.parseDateTime(item.getEndTime());
            }
            Logger.logDebug("判断是否超时===="+startDate+"===="+endDate);
            // When startDate is null, flag is false and overtimeView shows; otherwise
            // CommonUtils.isBetween on the current time against startDate and endDate decides.
            boolean flag = startDate != null && CommonUtils.isBetween(new Date(),startDate,endDate);
            Logger.logDebug("判断是否超时=flag=true显示超时=="+flag);
            Logger.logDebug("判断是否超时=flag=flase显示正常=="+flag);
            if (flag){
                holder.overtimeView.setVisibility(View.GONE);
                holder.startTimeTip.setVisibility(View.VISIBLE);
            }else {
                holder.overtimeView.setVisibility(View.VISIBLE);
                holder.startTimeTip.setVisibility(View.GONE);
            }
            currentTime = sdf.format(new Date());
            Date curDate = null;
            Date startDate = null;
            try {
                // Round-tripping the current time through sdf removes its milliseconds to match
                // the precision of the parsed start.
                curDate = sdf.parse(currentTime);
                // A null start time is checked here, so startDate stays null and d becomes 0.
                startDate = item.getStartTime() == null ? null : sdf.parse(item.getStartTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A positive d means the planned start is still ahead, so startTimeTip shows whatever
            // flag decided; zero or less keeps flag's choice.
            long d = startDate == null ? 0 : startDate.getTime()-curDate.getTime();
            if (d>0){
                holder.overtimeView.setVisibility(View.GONE);
                holder.startTimeTip.setVisibility(View.VISIBLE);
            }
        }
        holder.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read when the click happens, so it reflects the row's
                // current place, and it is passed on unchanged even when it is
                // RecyclerView.NO_POSITION.
                int adapterPosition = holder.getAdapterPosition();
                if (listener != null){
                    listener.onMutiItemClick(adapterPosition);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The given items are copied into the owned list, so later changes to the caller's list have
     * no effect until the next call; a null argument throws from addAll.
     */
    public void setItems(List<MyTaskBean.DataBeanX.DataBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface UnfinishedItemClickListener {
        void onMutiItemClick(int position);
    }

    public void setListener(UnfinishedItemClickListener listener) {
        this.listener = listener;
    }
}
