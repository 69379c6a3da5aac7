/*
 * Binds finished-task rows into RecyclerView cards with the planned times, task and crop name, the
 * actual work period, and the total work time converted to hours. It also maps the task type code
 * to a label and chooses between an overtime label and a normal icon. The overtime choice comes
 * from two checks. When both actual work times parse, the actual span is compared with the planned
 * span. When either actual time is "--" or empty, the result comes from CommonUtils.isBetween for
 * the current time and the planned window, and a planned start still in the future forces the
 * normal icon. Parsing uses the shared sdf and the date fields, which every bind overwrites. Only
 * the submit view reports clicks, with the holder's current position.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.MyTaskBean;

import app.util2.Logger;
import app.util2.CommonUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FinishedTaskAdapter extends RecyclerView.Adapter<FinishedTaskAdapter.FinishedTaskViewHolder> {
    public List<MyTaskBean.DataBeanX.DataBean> dataList=new ArrayList<>();

    public OnTaskClickListener listener;

    public interface OnTaskClickListener{
        void onMutiItemClick(int postion);
    }

    /**
     * Every parse and format below uses this pattern, so times in any other layout throw
     * ParseException and skip the check that depends on them.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public Date workdatesrart=null;
    public Date workdateend=null;
    public Date datesrart=null;
    public Date dateend=null;
    public Date startDate;
    public Date endDate;

    public String currentTime;
    public DecimalFormat df;
    public Double duration;

    /**
     * The context is ignored and no fields are set here. df is created during binding.
     */
    public FinishedTaskAdapter(Context c) {
    }

    /**
     * The adapter keeps a copy of the elements, not the caller's list. A null argument throws
     * after the list has already been cleared.
     */
    public void setData(List<MyTaskBean.DataBeanX.DataBean> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public FinishedTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yiwanchentask_view_item, parent, false);

        return new FinishedTaskViewHolder(view);
    }

    public void setListener(OnTaskClickListener listener){
        this.listener = listener;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position and creates a new one for each distinct row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    @Override
    public void onBindViewHolder(@NonNull FinishedTaskViewHolder holder, final int position) {
        MyTaskBean.DataBeanX.DataBean taskbean = dataList.get(position);

        // Null planned times show as empty text, while a null task or crop name shows 未知.
        holder.startTimeText.setText(taskbean.getStartTime() == null?"":taskbean.getStartTime());
        holder.endTimeText.setText(taskbean.getEndTime() == null?"":taskbean.getEndTime());
        holder.zhLabel.setText(taskbean.getTaskName() == null?"未知":taskbean.getTaskName());
        holder.taskName.setText(taskbean.getCropName() == null?"未知":taskbean.getCropName());

        holder.startTimeTip.setText("实际工作时间:  " + taskbean.getStartWorkTime() + "至" + taskbean.getEndWorkTime());

        // The total work time is in seconds and is shown in hours, for example "5400" becomes 1.5.
        // If parsing fails, "--" is shown instead of a duration.
        if (taskbean.getTotalWorkTime().equals("0.0")){
            holder.totalWorkTime.setText("实际工作总时长：0 小时");
        } else {
            // Only the exact string "0.0" takes the branch above. "0" comes here and prints "0.0
            // 小时".
            try {
                df = new DecimalFormat("#0.0");
                // Seconds are divided by 3600: "9000" becomes 2.5, and df rounds to one decimal.
                duration = Double.valueOf(taskbean.getTotalWorkTime()) / 3600.0;
                holder.totalWorkTime.setText("实际工作总时长：" + df.format(duration) + " 小时");
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.totalWorkTime.setText("实际工作总时长：-- 小时");
            }
        }

        Log.d("WanchengRecyclerViewAda", "已接受（我的任务）refreshData: taskbean.getTaskStatus()========" + taskbean.getTaskStatus());
        //任务类型
        // 0., 耕地;1., 整地;2., 起垄;3., 种植;4., 施肥;5., 施药;6., 灌溉;7., 收获
        if(taskbean.getTaskType().equals("0")){
            holder.typeName.setText("耕地");
        }else if(taskbean.getTaskType().equals("1")){
            holder.typeName.setText("整地");
        }else if(taskbean.getTaskType().equals("2")){
            holder.typeName.setText("起垄");
        }else if(taskbean.getTaskType().equals("3")){
            holder.typeName.setText("种植");
        }else if(taskbean.getTaskType().equals("4")){
            holder.typeName.setText("施肥");
        }else if(taskbean.getTaskType().equals("5")){
            holder.typeName.setText("施药");
        }else if(taskbean.getTaskType().equals("6")){
            holder.typeName.setText("灌溉");
        }else if(taskbean.getTaskType().equals("7")){
            holder.typeName.setText("收获");
        }else{
            holder.typeName.setText("未知");
        }
        //任务状态
        if(taskbean.getTaskStatus().toString().equals("2")){
            holder.statusText.setText("已完成");
        }


        //关联地块
        holder.landText.setText("关联地块:" + taskbean.getLandName());

        // Actual work times of "--" or "" make the first parse throw, so this whole block,
        // including the visibility choice, is skipped and the branch after the catch decides
        // instead.
        try {
            workdatesrart=sdf.parse(taskbean.getStartWorkTime());
            workdateend=sdf.parse(taskbean.getEndWorkTime());
            // The millisecond difference is split into days, hours, minutes and seconds. For
            // example, 2h30m45s gives 0, 2, 30, 45.
            long timesa = workdateend.getTime()-workdatesrart.getTime();
            long daysa = timesa / (24 * 60 * 60 * 1000);
            long hoursa = (timesa % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
            long minutesa = (timesa % (60 * 60 * 1000)) / (60 * 1000);
            long secondsa = (timesa % (60 * 1000)) / 1000;

            Logger.logDebug("===============你输入的日期时间差：" + daysa + "天" + hoursa + "小时" + minutesa + "分" + secondsa+"秒");
            

            datesrart=sdf.parse(taskbean.getStartTime());
            dateend=sdf.parse(taskbean.getEndTime());
            long times = dateend.getTime()-datesrart.getTime();
            long days = times / (24 * 60 * 60 * 1000);
            long hours = (times % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
            long minutes = (times % (60 * 60 * 1000)) / (60 * 1000);
            long seconds = (times % (60 * 1000)) / 1000;

            Logger.logDebug("===============你输入的日期时间差111："+days + "天" + hours + "小时" + minutes + "分" + seconds+"秒");

            //实际工作时长减去计划时长（秒），大于0即超时
            long dd = daysa*24*60*60 + hoursa*60*60 + minutesa*60 - (days*24*60*60 + hours*60*60 + minutes*60);
            if (dd>0){
                holder.overtimeText.setVisibility(View.VISIBLE);
                holder.startTimeIcon.setVisibility(View.GONE);
            }else {
                holder.overtimeText.setVisibility(View.GONE);
                holder.startTimeIcon.setVisibility(View.VISIBLE);
            }

            currentTime = sdf.format(new Date());

        } catch (ParseException e) {

            e.printStackTrace();
        }

        // Runs when either actual work time is missing and overrides any choice made above. A null
        // actual time throws here.
        if (taskbean.getStartWorkTime().equals("--") || taskbean.getEndWorkTime().equals("--") || taskbean.getStartWorkTime().equals("") || taskbean.getEndWorkTime().equals("")){


            currentTime = sdf.format(new Date());
            Logger.logDebug("判断是否超时====" + taskbean.getStartTime() + "====" + taskbean.getEndTime());
            Logger.logDebug("判断是否超时=当前日期===" + new Date() + "=====" + taskbean.getStartTime() + "====" + taskbean.getEndTime());
            // startDate and endDate are adapter fields, so when the planned start is null they
            // keep the values from the previously bound row.
            if (taskbean.getStartTime() != null){
                startDate = CommonUtils.parseDateTime(taskbean.getStartTime());
            }
            if (taskbean.getStartTime() != null){
                endDate = CommonUtils.parseDateTime(taskbean.getEndTime());
            }
            Logger.logDebug("判断是否超时====" +  startDate + "====" +  endDate);
            // A null startDate counts as false, which shows the overtime label.
            boolean flag = startDate != null && CommonUtils.isBetween(new Date(), startDate, endDate);
            Logger.logDebug("判断是否超时=flag=true显示超时==" + flag);
            Logger.logDebug("判断是否超时=flag=flase显示正常==" + flag);
            if (flag) {
                holder.overtimeText.setVisibility(View.GONE);
                holder.startTimeIcon.setVisibility(View.VISIBLE);

            } else {
                holder.overtimeText.setVisibility(View.VISIBLE);
                holder.startTimeIcon.setVisibility(View.GONE);
            }
            currentTime = sdf.format(new Date());
            Date dateB = null;
            Date dateA = null;
            try {
                dateA = sdf.parse(currentTime);
                dateB = sdf.parse(taskbean.getStartTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // If either parse failed, dateA or dateB is null and this check is skipped. A start time
            // still in the future overrides the result and always shows the normal icon.
            long diff = dateB == null ? 0 : dateB.getTime() - dateA.getTime();

            if (diff>0){
                holder.overtimeText.setVisibility(View.GONE);
                holder.startTimeIcon.setVisibility(View.VISIBLE);
            }
        }


        // Only the submit view reports taps, using the position read at tap time. That is
        // RecyclerView.NO_POSITION if the holder is unbound.
        holder.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int supperPostion = holder.getAdapterPosition();

                if (listener!=null){
                    listener.onMutiItemClick(supperPostion);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Caches the card's views once per inflation. Every row is its own view type, so each holder
     * is inflated for one position.
     */
    public  class   FinishedTaskViewHolder   extends   RecyclerView.ViewHolder{
        public TextView zhLabel;
        public TextView typeName;
        public TextView totalWorkTime;
        public TextView startTimeText;
        public TextView endTimeText;
        public TextView startTimeTip;
        public TextView taskName;
        public TextView statusText;
        public TextView landText;
        public ImageView startTimeIcon;
        public TextView overtimeText;
        public TextView submitText;


        public FinishedTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            zhLabel = itemView.findViewById(R.id.zh_tv);
            typeName = itemView.findViewById(R.id.zz_tv_name_type);

            totalWorkTime = itemView.findViewById(R.id.shiji_shichang_all_work);
            startTimeTip = itemView.findViewById(R.id.shiji_ks_time_tip_all);

            submitText = itemView.findViewById(R.id.tijiao_tv);
            startTimeText = itemView.findViewById(R.id.ks_time_tv);
            endTimeText = itemView.findViewById(R.id.js_time_tv);

            taskName = itemView.findViewById(R.id.zz_tv_name);
            statusText = itemView.findViewById(R.id.status);
            startTimeTip = itemView.findViewById(R.id.shiji_ks_time_tip_all);


            overtimeText = itemView.findViewById(R.id.chaoshi_tv);
            startTimeIcon = itemView.findViewById(R.id.ks_time_tip);
            landText = itemView.findViewById(R.id.guanlian_dikuai_tv);
        }
    }

}
