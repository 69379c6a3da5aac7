package com.talsalia.measureapp.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.SingleCarActivity;
import com.talsalia.measureapp.bean.FarmBean;
import com.talsalia.measureapp.util.SearchEditText;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import app.adapter.CarListAdapter;
import app.binding.ViewListeners;
import app.util2.CommonUtils;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.TopSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class JianKongView extends ViewImpl implements
        PullLoadMoreRecyclerView.PullLoadMoreListener {
    public final String TAG = "JianKongView";
    public ImageView myimg_fanhui;
    public ImageView userImg;
    public TextView workRecordTv;


    public TextView reloadTv;
    public ImageView refreshImg;
    public TextView onlineTv;

    public SearchEditText searchEditText;
    public RelativeLayout relativeLayout;
    public RelativeLayout titlelayout;
    public ImageView addcarImg;

    public CarListAdapter mRecyclerViewAdapter;
    public PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    public Animation animation;
    public InputMethodManager inputmanger;
    public String str_edit;
    public List<FarmBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    public List<FarmBean.DataBeanX.DataBean> searchList = new ArrayList<>();

    public int dataCount;
    public int search_dataCount;

    public android.os.Handler myHandler = new android.os.Handler();

    public int m_currentDataType = 1;

    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent,  myimg_fanhui, workRecordTv, refreshImg, reloadTv, addcarImg);
    }


    public void cancleAnim() {
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                if (animation != null) {
                    refreshImg.clearAnimation();
                    refreshImg.setVisibility(View.INVISIBLE);
                    animation = null;
                    mPresent.showInfo("", "", "", "","");
                    pullLoadMoreRecyclerView.setSwipeRefreshEnable(false);	//关闭下拉刷新
                    pullLoadMoreRecyclerView.setLimited(true);//限制loadmore
                }

            }
        }, 200);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public void initView() {

        relativeLayout = (RelativeLayout) findViewById(R.id.myrelayout);
        titlelayout = (RelativeLayout) findViewById(R.id.titlelayout);
        addcarImg = (ImageView) findViewById(R.id.addcar_img);
        reloadTv = (TextView) findViewById(R.id.reloadTv);
        refreshImg = (ImageView) findViewById(R.id.refreshimg);
        onlineTv = (TextView) findViewById(R.id.onlinetv);

        myimg_fanhui = (ImageView) findViewById(R.id.myimg_fanhui);

        workRecordTv = (TextView) findViewById(R.id.workrecord);

        /*
         * 下拉更新、上拉加载
         * */
        pullLoadMoreRecyclerView = (PullLoadMoreRecyclerView) findViewById(R.id.pullLoadMoreRecyclerView);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);                           //初始化上拉下拉事件，实现下拉刷新和上拉加载
        pullLoadMoreRecyclerView.setLimited(false);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        pullLoadMoreRecyclerView.setRefreshing(true);
        pullLoadMoreRecyclerView.setLinearLayout();

        //recyclerview中item的顶部间距
        Context context = mRootView.getContext();
        Resources resources = context.getResources();
        int space = resources.getDimensionPixelSize(R.dimen.space);

        pullLoadMoreRecyclerView.addItemDecoration(new TopSpaceDecoration(space));

        mRecyclerViewAdapter = new CarListAdapter(mRootView.getContext());
        mRecyclerViewAdapter.setHasStableIds(true);                     //item的ViewHolder确保不变
        pullLoadMoreRecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.setListener(new CarListAdapter.OnCarClickListener() {
            @Override
            public void onClickEvent(int pos) {
                FarmBean.DataBeanX.DataBean data = null;
                if (m_currentDataType == 1) {
                    data = dataList.get(pos);
                    Log.d(TAG, "onClickEvent: ====" +data);
                } else {
                    data = searchList.get(pos);
                }
                if (CommonUtils.isFastClick()) {
                    return;
                }
                SingleCarActivity.start(mRootView.getContext(), data);
            }
        });




        /*
         * 文字输入框里面的内容监听
         * */
        inputmanger = (InputMethodManager) mRootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        searchEditText = (SearchEditText) findViewById(R.id.searchedittext);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    inputmanger.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    mPresent.showInfo("", "", searchEditText.getText().toString().trim(), "", "searchData");
                }
                return false;
            }
        });


        /*
         * 添加文本监听
         * */
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                str_edit = searchEditText.getText().toString();
                Log.d("222222222222222222", "onTextChanged: " +str_edit.toString());
                for (int i = 0; i < str_edit.length(); i++) {
                    int str = str_edit.charAt(i) - '\u0000';
                    //判断是不是小写字母  是 小写字母就转换为大写字母
                    if (str >= 97 && str <= 122) {
                        handler.postDelayed(UpperCase, 300);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() == 0){
                    mPresent.showInfo("", "", "", "","clearData");
                }
            }
        });
    }


    /*
     *   更新线程转换大小
     * */
    public Handler handler = new Handler();
    public Runnable UpperCase = new Runnable() {
        @Override
        public void run() {
            System.out.println("UpdateThread");
            searchEditText.setText(str_edit.toUpperCase());
            searchEditText.setSelection(str_edit.length());
        }
    };


    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        Logger.logDebugWithTag("dfy", "上拉加载onLoadMore   ===view");
        mPresent.showLoading();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        Logger.logDebugWithTag("dfy", "下拉刷新onRefresh");
        mPresent.hideLoading();
    }

    /*
     * 判断输入框是否输入
     * */
    public void searchEditFocus(boolean having) {
        if (having) {
            relativeLayout.setFocusable(true);
            relativeLayout.setFocusableInTouchMode(true);
            relativeLayout.requestFocus();
        } else {
            relativeLayout.setFocusable(false);
            titlelayout.setFocusable(true);
            titlelayout.setFocusableInTouchMode(true);
            titlelayout.requestFocus();
        }
    }


    public void setData(List<FarmBean.DataBeanX.DataBean> modelList, int countRows, int isFirstLit, int currentDataType, String ficm) {
        pullLoadMoreRecyclerView.setSwipeRefreshEnable(true);       //打开下拉刷新功能
        pullLoadMoreRecyclerView.setLimited(false);

        m_currentDataType = currentDataType;
        mRecyclerViewAdapter.setOwner(ficm);
        if (m_currentDataType == 1) {
            dataCount = countRows;
            pullLoadMoreRecyclerView.setLoadRange(0, countRows);
            if (isFirstLit == 0) {
                pullLoadMoreRecyclerView.scrollToTop();
                if (modelList != null && modelList.size() > 0) {
                    dataList.clear();
                    dataList.addAll(modelList);
                    refreshImg.setVisibility(View.VISIBLE);
                    Log.d(TAG, "setData: 000000000111111111111===" +dataList.toString());
                } else {
                    dataList.clear();
                    if (mRootView.isActivated()) {
                        LoadingDialog.showLoading(mRootView.getContext(), "无更多数据", false, null, R.layout.nocache_dialog);
                        LoadingDialog.dismissDelayed(true, 1500);
                    }
                }
            } else if (isFirstLit == 1) {
                if (modelList.size() > 0){
                    Log.d(TAG, "setData: 000000000111111111111=4444444444444==" +modelList.toString());
                    dataList.addAll(modelList);
                    Log.d(TAG, "setData: 000000000111111111111=33333333333==" +dataList.toString());
                }
            }
            mRecyclerViewAdapter.setData(dataList);

        } else {//搜索数据
            search_dataCount = countRows;
            pullLoadMoreRecyclerView.setLoadRange(0, countRows);
            if (isFirstLit == 0) {
                searchList.clear();
            }
            searchList.addAll(modelList);
            mRecyclerViewAdapter.setData(searchList);
        }

        cancleAnim();
    }

    public void restoreOldData(int currentDataType) {
        m_currentDataType = currentDataType;
        Logger.logDebugWithTag("dfy", "restoreOldData  dataList.size = " + dataList.size());

        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        mRecyclerViewAdapter.setData(dataList);
        Logger.logDebugWithTag("dfy", "dataCount = " + dataCount);
        pullLoadMoreRecyclerView.setLoadRange(0, dataCount);
    }

    public void showReload() {
        if (dataList.size() > 0) {
            reloadTv.setVisibility(View.INVISIBLE);
            refreshImg.setVisibility(View.VISIBLE);
            pullLoadMoreRecyclerView.setSwipeRefreshEnable(true);
            pullLoadMoreRecyclerView.setLimited(false);
        } else {
            reloadTv.setVisibility(View.VISIBLE);
            refreshImg.setVisibility(View.INVISIBLE);
            pullLoadMoreRecyclerView.setSwipeRefreshEnable(false);
            pullLoadMoreRecyclerView.setLimited(true);
        }
    }

    @Override
    public void onScrolling(int distanceY) {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    /*
     * 点击刷新显示数据
     *
     */
    public void startRefresh() {
        Logger.logDebugWithTag("dfy", "点击刷新按钮startRefresh");
        pullLoadMoreRecyclerView.setRefreshing(true);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);

        animation = AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.spinner);
        animation.setFillAfter(true);
        if (animation != null) {
            refreshImg.startAnimation(animation);
        }
        refreshImg.setEnabled(false);
    }

    public void setRefreshImgEnable() {
        refreshImg.setEnabled(true);
        refreshImg.setVisibility(View.VISIBLE);
        pullLoadMoreRecyclerView.setSwipeRefreshEnable(true);   //启用下拉刷新功能
        pullLoadMoreRecyclerView.setLimited(false);
    }

    public void startReloadData() {
        pullLoadMoreRecyclerView.setRefreshing(true);
        reloadTv.setVisibility(View.INVISIBLE);
    }


}
