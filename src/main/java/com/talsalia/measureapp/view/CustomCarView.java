/*
 * Lists vehicles in a pull-to-refresh list where several can be checked. Once any is checked, a
 * date-range panel slides in for choosing start and end times. Checked states live in
 * CarSelectAdapter.getCheckedStates(), keyed by list position. isSelectItems reads them against
 * dataList and rebuilds stringBuffer, the comma-joined terminal numbers that tongjiAction sends
 * with both dates to mPresent.showInfo. Clicks on the date fields, the choose button and the
 * picker's OK go to mPresent. initMyTimePicker must run before setTimeValue, which uses the popup
 * and wheel it creates. setData fills dataList from pages, and cancleAnim then ends the loading
 * indicators.
 */
package com.talsalia.measureapp.view;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.WeMonBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import app.measure.core.adapter.CarSelectAdapter;
import app.measure.core.config.PopupStyles;
import app.binding.ViewListeners;
import app.measure.core.widget.TimeWheelPicker;
import app.util2.CommonUtils;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.measure.core.util.PickerPopupHelper;
import app.util2.TopSpaceDecoration;
import app.util2.ToastHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomCarView extends ViewImpl implements PullLoadMoreRecyclerView.PullLoadMoreListener {

    public static final String TAG = "CustomCarView";
    public TextView chooseTimeTv;
    public LinearLayout rililayout;
    public RelativeLayout startTimelayout,endTimelayout,OKlayout;
    public ImageView refreshimg;
    public TimeWheelPicker wheelMain;
    public PopupWindow popupWindow;
    public TextView startTimeTv,endTimeTv;
    public PullLoadMoreRecyclerView tongjiRecyclerView;
    public CarSelectAdapter mRecyclerViewAdapter;
    public List<WeMonBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    /**
     * Passed to the adapter as its multi-choice mode; the scroll handler toggles the date panel
     * only while this is true.
     */
    public boolean isMutiChoseFlag = true;//是否多选
    /**
     * Comma-joined terminal numbers of the checked vehicles. Each isSelectItems call rebuilds it,
     * and tongjiAction reads it.
     */
    public StringBuffer stringBuffer = new StringBuffer();
    /**
     * Spinner started by startRefresh. It stays non-null until cancleAnim clears it, which marks
     * that a manual refresh is in progress.
     */
    public Animation animation;
    /**
     * Static, so every instance shares this one handler; the delayed show of the date panel on
     * idle scroll is posted here.
     */
    public static Handler mHandler = new Handler();

    /**
     * Per-instance handler for the delayed end of loading in cancleAnim.
     */
    public Handler myHandler = new Handler();

    @Override
    public void initView() {
        chooseTimeTv = (TextView) findViewById(R.id.choosetimetv);
        rililayout = (LinearLayout) findViewById(R.id.rili_layout);
        startTimelayout = (RelativeLayout) findViewById(R.id.starttimelayout);
         endTimelayout = (RelativeLayout) findViewById(R.id.endtimelayout);
         refreshimg = (ImageView) findViewById(R.id.refreshimg);
        startTimeTv = (TextView) findViewById(R.id.starttimetv);
        endTimeTv = (TextView) findViewById(R.id.endtimetv);
        //填充默认的起始时间与结束时间
       startTimeTv.setText(CommonUtils.getStartDate(new Date()));
        endTimeTv.setText(CommonUtils.getEndDate(new Date()));

        tongjiRecyclerView = (PullLoadMoreRecyclerView) findViewById(R.id.tongjiRecyclerView);
        tongjiRecyclerView.setLinearLayout();
        tongjiRecyclerView.setOnPullLoadMoreListener(this);
        tongjiRecyclerView.setLimited(false);
        tongjiRecyclerView.setPushRefreshEnable(true);
        //start refresh.
        tongjiRecyclerView.setRefreshing(true);
        // Space in pixels from R.dimen.space, which TopSpaceDecoration adds above each row.
        int spacingInPixels = mRootView.getContext().getResources().getDimensionPixelSize(R.dimen.space);
        tongjiRecyclerView.addItemDecoration(new TopSpaceDecoration(spacingInPixels));
        mRecyclerViewAdapter = new CarSelectAdapter(mRootView.getContext());
        tongjiRecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.setMultiChoice(isMutiChoseFlag);
        mRecyclerViewAdapter.setOnItemClickListener(new CarSelectAdapter.ItemClickListener() {
            @Override
            public void onClickEvent(int positon) {
                // setData gives the adapter dataList itself, so positon indexes the same list. A
                // plain click hands that row to mPresent.onDataLoaded.
                WeMonBean.DataBeanX.DataBean dataBean = dataList.get(positon);
                mPresent.onDataLoaded(dataBean);
            }

            @Override
            public void onMutiItemClick(int positon) {

                // In multi-choice mode, the row's checkbox is toggled here and its new state is
                // stored under its position in CarSelectAdapter.getCheckedStates(), which
                // isSelectItems reads.
                CarSelectAdapter.SelectableViewHolder holder = (CarSelectAdapter.SelectableViewHolder) tongjiRecyclerView.getRecyclerView().findViewHolderForAdapterPosition(positon);

                holder.checkBox.toggle();

                CarSelectAdapter.getCheckedStates().put(positon, holder.checkBox.isChecked());

                // The date panel slides in when the first vehicle is checked and slides out when
                // the last one is unchecked. The visibility checks stop the animation from
                // replaying on each click.
                if (isSelectItems())
                {
                    if (rililayout.getVisibility() == View.GONE)
                    {
                        rililayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.rili_anim_from));
                        rililayout.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    if (rililayout.getVisibility() == View.VISIBLE)
                    {
                        rililayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.rili_anim_exit));
                        rililayout.setVisibility(View.GONE);
                    }
                }

            }
        });

    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_customcar;
    }

    @Override
    public void bindEvent() {

        // Taps on the start time field, the end time field and the choose button all go to
        // mPresent.
        ViewListeners.bindClick(mPresent,
        startTimelayout,endTimelayout,chooseTimeTv);

    }



    /**
     * Builds and shows a centered time-picker popup over parent, with the current time at the top
     * and its OK button wired to mPresent. This must run before setTimeValue, because it sets
     * popupWindow and wheelMain.
     */
    public void initMyTimePicker(View parent) {

        Context context = mRootView.getContext();

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View popupView = layoutInflater.inflate(R.layout.timepicker, null);
        OKlayout = (RelativeLayout) popupView.findViewById(R.id.tOK);
        ViewListeners.bindClick(mPresent,OKlayout);

        ((TextView)popupView.findViewById(R.id.cur_time)).setText(CommonUtils.formatDate(new Date()));

        PickerPopupHelper pickerPopupHelper = new PickerPopupHelper();

        popupWindow = pickerPopupHelper.createPopupWindow(PopupStyles.TIME_PICKER, popupView,
                true, 0, context);

        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);

        // The wheel is taken from the same helper that created the popup.
        wheelMain = pickerPopupHelper.getWheelMain();
    }


    /**
     * Closes the popup and copies the wheel's time into the end field for 1 or the start field for
     * 0; any other value only closes it.
     */
    public   void setTimeValue( int btnType ){

        popupWindow.dismiss();
        if (btnType == 1)
        {
            endTimeTv.setText(wheelMain.getTime());
        }
        else if (btnType == 0)
        {
            startTimeTv.setText(wheelMain.getTime());
        }

    }

    public   boolean checkValid(){boolean  flag = true;
        // daysBetween returns a day count as text, which is parsed into monthNum.
        String betweenSplitNum = CommonUtils.daysBetween(startTimeTv.getText().toString().trim(), endTimeTv.getText().toString().trim());

        int monthNum = Integer.parseInt(betweenSplitNum);

        // Up to 180 days is accepted: 180 passes, while 181 shows the six-month message. A
        // negative count means the start lies after the end.
        if (monthNum > 180)
        {
            //如果时间差大于180天就给出提示
            ToastHelper.showShort(mRootView.getContext(),
                    "时间间隔不能超过6个月");

            return false;
        }
        else if (monthNum < 0)
        {
            ToastHelper.showShort(mRootView.getContext(),
                    "开始时间不能大于结束时间");

            return false;
        }

        return   flag;
    }



    @Override
    public void onLoadMore() {
        // Pull-up load forwards to mPresent.showLoading, and pull-down refresh below forwards to
        // mPresent.hideLoading.
        Logger.logDebugWithTag("dfy", "上拉加载onLoadMore   ===view");
        mPresent.showLoading();

    }
    @Override
    public void onRefresh() {
        Logger.logDebugWithTag("dfy" ,"下拉刷新onRefresh");
        mPresent.hideLoading();

    }

    public void startRefresh() {
        Logger.logDebugWithTag("dfy", "点击刷新按钮startRefresh");
        tongjiRecyclerView.setRefreshing(true);
        tongjiRecyclerView.setPushRefreshEnable(true);
        animation = AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.spinner);
        // fillAfter keeps the spinner's last frame after the animation ends.
        animation.setFillAfter(true);
        // 通过当前View对象开始动画
        if (animation != null)
        {
            refreshimg.startAnimation(animation);
        }
        // refreshimg is disabled while the spinner runs; cancleAnim later hides it.
        refreshimg.setEnabled(false);
    }
    public void tongjiAction() {
        // isSelectItems also rebuilds stringBuffer, so the terminal list sent next matches the
        // current checks. With none checked, a toast asks for a vehicle.
        if (isSelectItems())
        {
            mPresent .showInfo(stringBuffer.toString(), startTimeTv.getText().toString(), endTimeTv.getText().toString(), "", "");
            Logger.logDebugWithTag("CustomCarView", "======================" + stringBuffer.toString() + startTimeTv.getText().toString() + endTimeTv.getText().toString());

        }
        else
        {
            ToastHelper.showShort(mRootView.getContext(), "请选择车辆");
        }

    }


    @Override
    public void onScrolling(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // When scrolling stops with vehicles checked and the panel hidden, the panel is
                // shown after one second. Removing pending posts first keeps repeated idle events
                // from queuing several shows.
                if (isMutiChoseFlag && isSelectItems() && rililayout.getVisibility() == View.GONE) {
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rililayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.rili_anim_from));
                            rililayout.setVisibility(View.VISIBLE);
                        }
                    }, 1000);
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // Dragging hides the panel at once, but only while it is showing.
                if (isMutiChoseFlag && isSelectItems() && rililayout.getVisibility() == View.VISIBLE) {
                    rililayout.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.rili_anim_exit));
                    rililayout.setVisibility(View.GONE);
                }
                break;

        }
    }


    /**
     * type 0 replaces the rows and type 1 appends a further page. Whatever type is given, the
     * adapter is then reset to dataList and cancleAnim ends the loading state.
     */
    public void setData(List<WeMonBean.DataBeanX.DataBean>  dataBeans,int  localtype,int  type) {

        tongjiRecyclerView.setSwipeRefreshEnable(true);
        tongjiRecyclerView.setLimited(false);
        tongjiRecyclerView.setLoadRange(0, localtype);


        if (type == 0){

            if (dataBeans.size() > 0)
            {
                dataList.clear();
                dataList.addAll(dataBeans);
                Logger.logDebug("222222222222222222222222"+dataBeans.toString());
            }
            else
            {
                // An empty first page clears the list and shows a no-more-data dialog that closes
                // after 1500 ms.
                dataList.clear();
                LoadingDialog.showLoading(mRootView.getContext(), "无更多数据", false, null, R.layout.nocache_dialog);
                LoadingDialog.dismissDelayed(true, 1500);
            }
        }
        else  if (type == 1) {
            //上拉加载更多
            if (dataBeans.size() > 0)
            {
                Log.d(TAG, "setData: 000000000111111111111=4444444444444=="+dataBeans.toString());
                // An empty further page leaves the list as it was.
                dataList.addAll(dataBeans);
                Log.d(TAG, "setData: 000000000111111111111=33333333333=="+dataList.toString());
            }}

        mRecyclerViewAdapter.setData(dataList);
        cancleAnim();

    }


    public   boolean isSelectItems()
    {
        // The buffer is emptied first, so each call rebuilds it from scratch.
        stringBuffer.delete(0, stringBuffer.length());
        int selectItemNum = 0;
        int sizeCount = dataList.size();

        //遍历数据源 计算有多少选中的item
        for (int i = 0; i < sizeCount; i++)
        {
            // Positions 0 to dataList.size() - 1 are read from the adapter's checked-state store.
            // With rows 0 and 2 checked and terminals T1, T2, T3, the buffer becomes "T1,T3,".
            if (CarSelectAdapter.getCheckedStates().get(i))
            {
                selectItemNum++;
                stringBuffer.append(dataList.get(i).getTerminalNo()).append(",");
            }
        }

        // With nothing checked, the buffer stays empty and false is returned. Otherwise the last
        // comma is cut, so "T1,T3," becomes "T1,T3".
        if (selectItemNum == 0)
        {
            return false;
        }

        //处理拼接好的字符串
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        return true;

    }


    public void cancleAnim() {
        // After 200 ms the pull/load indicator is completed. Only while animation is set, that is
        // after startRefresh, is the spinner also stopped and hidden, animation cleared, swipe
        // refresh turned off and setLimited(true) applied.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tongjiRecyclerView.setPullLoadMoreCompleted();


                if (animation != null) {
                    refreshimg.clearAnimation();
                    refreshimg.setVisibility(View.INVISIBLE);
                    animation = null;
                    tongjiRecyclerView.setSwipeRefreshEnable(false);
                    tongjiRecyclerView.setLimited(true);
                }
            }
        }, 200);
    }




    @Override
    public void onHide() {

    }

    @Override
    public void onShow() {

    }
}
