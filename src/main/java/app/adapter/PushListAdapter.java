/*
 * Binds push-message rows in a RecyclerView from a list of PushListBean.DataBean, splitting each
 * message's content on '#' into labelled fields. onBindViewHolder first branches on the titles
 * "任务取消" and "任务修改" to fill seven summary fields, and for "任务修改" also up to ten changed fields
 * whose number follows the part count. A second pass shows the raw content instead when it has no
 * '#', fills "新任务" messages otherwise, then sets the unread marker. A row click stores
 * selectedItem and either passes the position to an installed OnItemClickListener or opens a
 * screen chosen by message type.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.dikuai.MyTaskAct;
import com.talsalia.measureapp.activity.pay.DetailMessageActivity;
import com.talsalia.measureapp.bean.PushListBean;

import app.util2.Logger;
import app.util2.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class PushListAdapter extends RecyclerView.Adapter<PushListAdapter.PushViewHolder> {

    /**
     * Used to start the detail and task screens and to show toasts. When it is an Activity, a type
     * "6" click also finishes it.
     */
    public Context context;
    // 未读消息列表：文章按未读打开
    public boolean unread;
    /**
     * Starts as an empty list. setItems may replace it with the caller's list or with null;
     * getItemCount and onBindViewHolder both handle null.
     */
    public List<PushListBean.DataBean> items = new ArrayList<>();
    /**
     * Overwritten on every row click before any dispatch, so it always holds the most recently
     * clicked message.
     */
    public PushListBean.DataBean selectedItem;

    /**
     * When set, this takes over every row click, and the built-in navigation in onBindViewHolder
     * is skipped.
     */
    public OnItemClickListener onItemClickListener;

    public PushListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Receives the adapter position of a clicked row. Read selectedItem for the message itself.
     */
    public interface OnItemClickListener {
        void onClickEvent(int itemPos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returning the position makes each row its own view type. RecyclerView then only reuses a
     * holder for the same position, so visibilities left over from another message's layout never
     * carry across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Stores the given list by reference, not a copy, and redraws everything. Passing null makes
     * the adapter show zero rows.
     */
    public void setItems(List<PushListBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is currently held, which may be the caller's own list from
     * setItems. It needs a non-null current list and a non-null argument.
     */
    public void addItems(List<PushListBean.DataBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public PushViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.allmessage_view_item, parent, false);
        return new PushViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(PushViewHolder holder, int position) {
        // Both null fields become empty text, so a recycled holder never keeps an earlier
        // message's time or title.
        if (items != null && items.size() > 0) {
            PushListBean.DataBean bean = items.get(position);
            //时间
            holder.timeView.setText(bean.getReceiveDate()==null?"":bean.getReceiveDate());
            //标题信息
            holder.titleView.setText(bean.getTitle()!=null?bean.getTitle():"");

            //按照特殊字符切割内容
            if ("任务取消".equals(bean.getTitle())){
                //根据内容隐藏UI并对内容进行匹配显示
                holder.contentLayout.setVisibility(View.GONE);
                holder.titleView.setTextColor(Color.RED);
                holder.contentView.setVisibility(View.GONE);
                holder.tipsLayout.setVisibility(View.VISIBLE);
                holder.blankView.setVisibility(View.VISIBLE);
                // Content is split on '#'. The fields used are indices 2 to 8, so the guard below
                // requires at least 9 parts.
                String[] array = bean.getContent().split("#");
                // String.split always returns at least one element, so index 0 exists even for
                // content without '#'. Trailing empty parts are dropped, so content ending in "##"
                // yields fewer parts.
                Logger.logDebug("================="+"拆分="+array[0]);
                for (int i=0;i<array.length;i++){
                    Logger.logDebug("================="+"拆分="+i+array[i]);
                }
                // Parts 0 and 1 are never shown. Part 2 is shown as is, and parts 3 to 8 have
                // every '=' turned into ':'. For example, a part "k=v" shows as "k:v". Content
                // with fewer than 9 parts leaves these views with their earlier text.
                if (array.length >= 9){
                    holder.contentOneView.setText(array[2]);
                    holder.contentTwoView.setText(array[3].replace("=",":"));
                    holder.contentThreeView.setText(array[4].replace("=",":"));
                    holder.contentFourView.setText(array[5].replace("=",":"));
                    holder.contentFiveView.setText(array[6].replace("=",":"));
                    holder.contentSixView.setText(array[7].replace("=",":"));
                    holder.contentSevenView.setText(array[8].replace("=",":"));
                }

            }else if ("任务修改".equals(bean.getTitle())){
                Logger.logDebug("================="+"任务修改="+ bean.getTitle());
                holder.contentView.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.VISIBLE);
                holder.tipsLayout.setVisibility(View.VISIBLE);
                // Both arrays hold the same split. arrays drives the length checks for the
                // changed-field blocks, and array supplies the text.
                String[] arrays = bean.getContent().split("#");
                Logger.logDebug("================="+"拆分="+arrays[0]);
                String[] array = bean.getContent().split("#");
                Logger.logDebug("================="+"拆分="+array[0]);
                for (int i=0;i<array.length;i++){
                    Logger.logDebug("================="+"拆分="+i+array[i]);
                }
                if (array.length >= 9){
                    holder.contentOneView.setText(array[2]);
                    holder.contentTwoView.setText(array[3].replace("=",":"));
                    holder.contentThreeView.setText(array[4].replace("=",":"));
                    holder.contentFourView.setText(array[5].replace("=",":"));
                    holder.contentFiveView.setText(array[6].replace("=",":"));
                    holder.contentSixView.setText(array[7].replace("=",":"));
                    holder.contentSevenView.setText(array[8].replace("=",":"));
                    //改动信息
                    holder.contentSevenView.setTextColor(Color.BLUE);
                }
            // More than 10 parts means at least two changed fields, at indices 9 and 10. Only
            // those two stay visible, all eight higher fields are hidden, and the general
            // placeholder fills the gap.
            if (arrays.length>10){
                    holder.contentLayout.setVisibility(View.VISIBLE);
                    holder.contentSevenView.setVisibility(View.VISIBLE);
                    holder.placeholderView.setVisibility(View.VISIBLE);

                    holder.contentXiuThreeView.setVisibility(View.GONE);
                    holder.contentXiuFourView.setVisibility(View.GONE);
                    holder.contentXiuFiveView.setVisibility(View.GONE);
                    holder.contentXiuSixView.setVisibility(View.GONE);
                    holder.contentXiuSevenView.setVisibility(View.GONE);
                    holder.contentXiuEightView.setVisibility(View.GONE);
                    holder.contentXiuNineView.setVisibility(View.GONE);
                    holder.contentXiuTenView.setVisibility(View.GONE);

                    holder.contentXiuOneView.setText(array[9].replace("=",":"));
                    holder.contentXiuTwoView.setText(array[10].replace("=",":"));
                 // Index 9 is exactly "原备注=" when the original remark was empty. It is shown
                 // like any other field, and binding goes on to the read marker and the click
                 // listener.
                 if (array[9].equals("原备注=")){
                     holder.contentXiuOneView.setText(array[9].replace("=",":"));
                 }else {
                     holder.contentXiuOneView.setText(array[9].replace("=",":"));
                 }
            }
                // Each longer layout re-sets every visibility it depends on. The checks run from
                // shortest to longest, so the last matching block decides what the row shows. 13
                // parts show four changed fields, read up to index 12.
                if (arrays.length>=13){
                    holder.contentLayout.setVisibility(View.VISIBLE);
                    holder.contentSevenView.setVisibility(View.VISIBLE);
                    // From four changed fields up, the general placeholder is hidden, and a
                    // size-specific placeholder is shown instead.
                    holder.placeholderView.setVisibility(View.GONE);
                    holder.contentXiuThreeView.setVisibility(View.VISIBLE);
                    holder.contentXiuFourView.setVisibility(View.VISIBLE);
                    holder.contentXiuFiveView.setVisibility(View.GONE);
                    holder.contentXiuSixView.setVisibility(View.GONE);
                    holder.contentXiuSevenView.setVisibility(View.GONE);
                    holder.contentXiuEightView.setVisibility(View.GONE);
                    holder.contentXiuNineView.setVisibility(View.GONE);
                    holder.contentXiuTenView.setVisibility(View.GONE);
                    //占位
                    holder.placeholderFourView.setVisibility(View.VISIBLE);

                    holder.contentXiuOneView.setText(array[9].replace("=",":"));
                    holder.contentXiuTwoView.setText(array[10].replace("=",":"));
                    holder.contentXiuThreeView.setText(array[11].replace("=",":"));
                    holder.contentXiuFourView.setText(array[12].replace("=",":"));
                }
                // With 15 or more parts, six changed fields are shown from indices 9 to 14. The
                // four-field placeholder is swapped for the six-field one.
                if (arrays.length>=15){
                    holder.contentLayout.setVisibility(View.VISIBLE);
                    holder.contentSevenView.setVisibility(View.VISIBLE);
                    holder.placeholderView.setVisibility(View.GONE);

                    holder.contentXiuThreeView.setVisibility(View.VISIBLE);
                    holder.contentXiuFourView.setVisibility(View.VISIBLE);
                    holder.contentXiuFiveView.setVisibility(View.VISIBLE);
                    holder.contentXiuSixView.setVisibility(View.VISIBLE);
                    holder.contentXiuSevenView.setVisibility(View.GONE);
                    holder.contentXiuEightView.setVisibility(View.GONE);
                    holder.contentXiuNineView.setVisibility(View.GONE);
                    holder.contentXiuTenView.setVisibility(View.GONE);
                    //占位
                    holder.placeholderFourView.setVisibility(View.GONE);
                    holder.placeholderSixView.setVisibility(View.VISIBLE);
                    holder.placeholderEightView.setVisibility(View.GONE);

                    holder.contentXiuOneView.setText(array[9].replace("=",":"));
                    // Worked case: 16 parts pass the >10, >=13 and >=15 checks but not >=17. The
                    // last block to run shows six changed fields from parts 9 to 14 with
                    // placeholderSixView, and part 15 is never shown.
                    holder.contentXiuTwoView.setText(array[10].replace("=",":"));
                    holder.contentXiuThreeView.setText(array[11].replace("=",":"));
                    holder.contentXiuFourView.setText(array[12].replace("=",":"));
                    holder.contentXiuFiveView.setText(array[13].replace("=",":"));
                    holder.contentXiuSixView.setText(array[14].replace("=",":"));
                }

                // With 17 or more parts, eight changed fields are shown from indices 9 to 16, and
                // only the eight-field placeholder stays visible.
                if (arrays.length>=17){
                    holder.contentLayout.setVisibility(View.VISIBLE);
                    holder.contentSevenView.setVisibility(View.VISIBLE);
                    holder.placeholderView.setVisibility(View.GONE);
                    holder.contentXiuThreeView.setVisibility(View.VISIBLE);
                    holder.contentXiuFourView.setVisibility(View.VISIBLE);
                    holder.contentXiuFiveView.setVisibility(View.VISIBLE);
                    holder.contentXiuSixView.setVisibility(View.VISIBLE);
                    holder.contentXiuSevenView.setVisibility(View.VISIBLE);
                    holder.contentXiuEightView.setVisibility(View.VISIBLE);
                    //占位
                    holder.placeholderView.setVisibility(View.GONE);
                    holder.placeholderFourView.setVisibility(View.GONE);
                    holder.placeholderSixView.setVisibility(View.GONE);
                    holder.placeholderEightView.setVisibility(View.VISIBLE);

                    holder.contentXiuNineView.setVisibility(View.GONE);
                    holder.contentXiuTenView.setVisibility(View.GONE);

                    holder.contentXiuOneView.setText(array[9].replace("=",":"));
                    holder.contentXiuTwoView.setText(array[10].replace("=",":"));
                    holder.contentXiuThreeView.setText(array[11].replace("=",":"));
                    holder.contentXiuFourView.setText(array[12].replace("=",":"));
                    holder.contentXiuFiveView.setText(array[13].replace("=",":"));
                    holder.contentXiuSixView.setText(array[14].replace("=",":"));
                    holder.contentXiuSevenView.setText(array[15].replace("=",":"));
                    holder.contentXiuEightView.setText(array[16].replace("=",":"));
                }

                // With 19 or more parts, all ten changed fields are shown from indices 9 to 18,
                // and every placeholder is hidden. Parts beyond index 18 are ignored.
                if (arrays.length>=19){
                    holder.contentLayout.setVisibility(View.VISIBLE);
                    holder.contentSevenView.setVisibility(View.VISIBLE);
                    holder.placeholderView.setVisibility(View.GONE);
                    holder.contentXiuThreeView.setVisibility(View.VISIBLE);
                    holder.contentXiuFourView.setVisibility(View.VISIBLE);
                    holder.contentXiuFiveView.setVisibility(View.VISIBLE);
                    holder.contentXiuSixView.setVisibility(View.VISIBLE);
                    holder.contentXiuSevenView.setVisibility(View.VISIBLE);
                    holder.contentXiuEightView.setVisibility(View.VISIBLE);

                    holder.contentXiuNineView.setVisibility(View.VISIBLE);
                    holder.contentXiuTenView.setVisibility(View.VISIBLE);
                    //占位
                    holder.placeholderView.setVisibility(View.GONE);
                    holder.placeholderFourView.setVisibility(View.GONE);
                    holder.placeholderSixView.setVisibility(View.GONE);
                    holder.placeholderEightView.setVisibility(View.GONE);


                    holder.contentXiuOneView.setText(array[9].replace("=",":"));
                    holder.contentXiuTwoView.setText(array[10].replace("=",":"));
                    holder.contentXiuThreeView.setText(array[11].replace("=",":"));
                    holder.contentXiuFourView.setText(array[12].replace("=",":"));
                    holder.contentXiuFiveView.setText(array[13].replace("=",":"));
                    holder.contentXiuSixView.setText(array[14].replace("=",":"));
                    holder.contentXiuSevenView.setText(array[15].replace("=",":"));
                    holder.contentXiuEightView.setText(array[16].replace("=",":"));

                    holder.contentXiuNineView.setText(array[17].replace("=",":"));
                    holder.contentXiuTenView.setText(array[18].replace("=",":"));
                }
            }

            // This runs after the title chain and wins over it. Content with no '#' is always
            // shown as plain text, whatever the title, though a red "任务取消" title stays red.
            if (!bean.getContent().contains("#")){
                holder.contentView.setVisibility(View.VISIBLE);
                holder.tipsLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);
                holder.contentView.setText(bean.getContent());
            }

            else if ("新任务".equals(bean.getTitle())){
                Logger.logDebug("================="+"新任务="+ bean.getTitle());
                holder.contentView.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);
                holder.tipsLayout.setVisibility(View.VISIBLE);
                holder.blankView.setVisibility(View.VISIBLE);
                String[] array = bean.getContent().split("#");
                Logger.logDebug("================="+"拆分="+array[0]);
                for (int i=0;i<array.length;i++){
                    Logger.logDebug("================="+"拆分="+i+array[i]);
                }
                // Below 9 parts the summary views keep whatever text they held before.
                if (array.length >= 9){
                    holder.contentOneView.setText(array[2]);
                    holder.contentTwoView.setText(array[3].replace("=",":"));
                    holder.contentThreeView.setText(array[4].replace("=",":"));
                    holder.contentFourView.setText(array[5].replace("=",":"));
                    holder.contentFiveView.setText(array[6].replace("=",":"));
                    holder.contentSixView.setText(array[7].replace("=",":"));
                    holder.contentSevenView.setText(array[8].replace("=",":"));
                }
            }

            // The value "0" shows the unread marker. The value "1" hides it, and the read marker
            // is hidden in both cases. Any other value leaves both markers as they were.
            if (bean.getIsRead().equals("0")){
                holder.unreadView.setVisibility(View.VISIBLE);
                holder.readView.setVisibility(View.GONE);
            }else if (bean.getIsRead().equals("1")){
                holder.unreadView.setVisibility(View.GONE);
                holder.readView.setVisibility(View.GONE);
            }
            // The listener captures the position passed to this bind call, and the click reads
            // items at that index when it fires.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //实现条目的点击事件
                    //获取当前选中条目的内容
                    selectedItem = items.get(position);
                    // An installed listener handles the click alone. The log line and type-based
                    // navigation below then never run.
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickEvent(position);
                        return;
                    }
                    //根据选中条目的内容处理具体的业务逻辑
                    Logger.logDebugWithTag("AllmessageRecyclerViewA", "全部消息222222" + "onClickEvent: "+selectedItem.toString());
                    // Type "5" opens the message detail. The unread flag picks between the unread
                    // and the normal entry point, each with its own source tag.
                    if (selectedItem.getMessageType().equals("5")){
                        if (unread) {
                            DetailMessageActivity.openUnread(context, selectedItem, "weidu");
                        } else {
                            DetailMessageActivity.open(context, selectedItem,"quanbu");
                        }
                    }else if (selectedItem.getMessageType().equals("6")){
                        // The refresh flag is set before the task screen starts, so it can be seen
                        // when that screen comes up.
                        MyTaskAct.pendingRefresh = true;
                        MyTaskAct.start(context, selectedItem.getId());
                        // finish is called only when the context really is an Activity. With any
                        // other context the current screen stays on the back stack.
                        if (Activity.class.isInstance(context)) {
                            ((Activity)context).finish();
                        }
                    }else {
                        // Every message type other than "5" and "6" only gets this toast, and
                        // nothing opens.
                        ToastHelper.showShort(context,"暂无详情内容");
                    }

                }
            });
        }
    }

    /**
     * Looks up every row view once when the holder is created, so binding only sets text and
     * visibility.
     */
    public class PushViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView timeView;
        public TextView unreadView;
        public TextView readView;
        public TextView titleView;
        public TextView contentView;
        public LinearLayout tipsLayout;
        public TextView contentOneView;
        public TextView contentTwoView;
        public TextView contentThreeView;
        public TextView contentFourView;
        public TextView contentFiveView;
        public TextView contentSixView;
        public TextView contentSevenView;
        public TextView blankView;
        public LinearLayout contentLayout;
        public TextView contentXiuOneView;
        public TextView contentXiuTwoView;
        public TextView placeholderView;
        public TextView placeholderFourView;
        public TextView placeholderSixView;
        public TextView placeholderEightView;
        public TextView contentXiuThreeView;
        public TextView contentXiuFourView;
        public TextView contentXiuFiveView;
        public TextView contentXiuSixView;
        public TextView contentXiuSevenView;
        public TextView contentXiuEightView;
        public TextView contentXiuNineView;
        public TextView contentXiuTenView;

        public PushViewHolder(View itemView) {
            super(itemView);
            // The whole row is the click target set in onBindViewHolder.
            rootView = itemView;
            timeView = itemView.findViewById(R.id.time_tv);
            unreadView = itemView.findViewById(R.id.weidu_tv);
            readView = itemView.findViewById(R.id.yidu_tv);
            titleView = itemView.findViewById(R.id.title_tv);
            tipsLayout = itemView.findViewById(R.id.tips_all);
            contentView = itemView.findViewById(R.id.content);
            contentOneView = itemView.findViewById(R.id.content_one);
            contentTwoView = itemView.findViewById(R.id.content_two);
            contentThreeView = itemView.findViewById(R.id.content_three);
            contentFourView = itemView.findViewById(R.id.content_four);
            contentFiveView = itemView.findViewById(R.id.content_five);
            contentSixView = itemView.findViewById(R.id.content_six);
            contentSevenView = itemView.findViewById(R.id.content_seven);
            blankView = itemView.findViewById(R.id.zhanwei_kongbai);
            contentLayout = itemView.findViewById(R.id.content_xiu_ll);
            contentXiuOneView = itemView.findViewById(R.id.content_xiu_one);
            contentXiuTwoView = itemView.findViewById(R.id.content_xiu_two);
            placeholderView = itemView.findViewById(R.id.zhanwei_kongbai_tv);
            placeholderFourView = itemView.findViewById(R.id.zhanwei_kongbai_tv_four);
            placeholderSixView = itemView.findViewById(R.id.zhanwei_kongbai_tv_six);
            placeholderEightView = itemView.findViewById(R.id.zhanwei_kongbai_tv_eight);

            contentXiuThreeView = itemView.findViewById(R.id.content_xiu_three);
            contentXiuFourView = itemView.findViewById(R.id.content_xiu_four);
            contentXiuFiveView = itemView.findViewById(R.id.content_xiu_five);
            contentXiuSixView = itemView.findViewById(R.id.content_xiu_six);
            contentXiuSevenView = itemView.findViewById(R.id.content_xiu_seven);
            contentXiuEightView = itemView.findViewById(R.id.content_xiu_eight);
            contentXiuNineView = itemView.findViewById(R.id.content_xiu_nine);
            contentXiuTenView = itemView.findViewById(R.id.content_xiu_ten);
        }
    }

}
