/*
 * Shows the user's orders in four swipeable pages, each an AllOrderFragment built with its own
 * status argument, under a row of four tabs and a sliding underline. bindViews wires the tab rows,
 * the pager and its page listener, and must run after setContentView and before any selectTab
 * call. selectTab only moves the pager, and the page listener then recolours the tabs and records
 * currentPage. The underline's position during a swipe is worked out from screenWidth and
 * currentPage. Intent extras sent back from the payment result screen choose which page opens
 * first.
 */
package com.talsalia.measureapp.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.BaseActivity;
import com.talsalia.measureapp.util.MyViewPager;

import app.base.module.order.list.fragment.AllOrderFragment;
import app.util2.CommonUtils;
import app.util2.StatusBarHelper;
import app.util2.AppManager;

/**
 * Handles clicks itself: the four tab rows switch pages and the back row closes the screen.
 */
public class Order_ShowActivity extends BaseActivity implements View.OnClickListener {
    public LinearLayout allOrderLayout;
    public LinearLayout yizhifuLayout;
    public LinearLayout daizhifuLayout;
    public LinearLayout yiguanbiLayout;
    public RelativeLayout backLayout;
    public MyViewPager viewPager;
    public View tabLine;
    public LinearLayout indicatorLayout;
    /**
     * Width in pixels of the display, filled by adjustTabLineWidth and read by the underline maths
     * on each swipe.
     */
    public int screenWidth;
    public int tabCount = 4;
    /**
     * Last settled page index; onPageScrolled compares it with the scroll position to tell the
     * swipe direction.
     */
    public int currentPage;
    public TextView allOrderTv;
    public TextView yizhifuTv;
    public TextView daizhifuTv;
    public TextView yiguanbiTv;
    public OrderPagerAdapter pagerAdapter;
    public FragmentManager fragmentManager;
    public Handler handler = new Handler();
    public Context activity;
    public String failedFlag;
    public String successFlag;

    @Override
    public void onBackPressed() {
        // Whatever the flags hold, back always ends with finish().
        if (failedFlag != null) {
            if (failedFlag.equals("refash_pay_failed")) {
            }
        }
        if (successFlag != null) {
            if (successFlag.equals("refash_pay_success")) {
            }
        }
        finish();
    }

    /**
     * Four fixed pages; titles and getItem are matched by position, so a new tab needs an entry in
     * both.
     */
    public class OrderPagerAdapter extends FragmentPagerAdapter {
        public final String[] titles = {"全部订单", "已支付", "待支付", "已关闭"};

        public OrderPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions map to arguments 0→"-1", 1→"1", 2→"0", 3→"2", so the argument is not the
            // page index.
            switch (position) {
                case 0:
                    return AllOrderFragment.newInstance("-1");
                case 1:
                    return AllOrderFragment.newInstance("1");
                case 2:
                    return AllOrderFragment.newInstance("0");
                case 3:
                    return AllOrderFragment.newInstance("2");
            }
            // Not reached while getCount returns 4.
            return null;
        }
    }

    /**
     * Starts the screen with no extras, so no tab is preselected and the first page shows.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, Order_ShowActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this,R.color.black);
        AppManager.addActivity(this);
        setContentView(R.layout.activity_order_show);
        activity = Order_ShowActivity.this;
        bindViews();
        if (getIntent() != null) {
            // Each extra's key and expected value are the same string; a missing extra leaves its
            // flag null and skips the checks below.
            failedFlag = getIntent().getStringExtra("refash_pay_failed");
            successFlag = getIntent().getStringExtra("refash_pay_success");

            if (failedFlag != null) {
                if (failedFlag.equals("refash_pay_failed")) {
                    // Page 2, the third tab.
                    selectTab(R.id.daizhifu_ll);
                }
            }
            if (successFlag != null) {
                if (successFlag.equals("refash_pay_success")) {
                    Log.d("Order_ShowActivity_thre", "onResp: =====================11111111111111111"+"refash_pay_success"+"=="+successFlag.toString());
                    // Page 1, the second tab.
                    selectTab(R.id.yizhifu_ll);
                }
            }
            // successFlag also carries a third value that returns to the first page; if both
            // extras are present, the later selectTab call here wins.
            if (successFlag != null) {
                if (successFlag.equals("refash_pay_failed_all")) {
                    Log.d("Order_ShowActivity_thre", "onResp: =====================" + "refash_pay_failed_all" + "==" + successFlag.toString());
                    selectTab(R.id.all_order_ll);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null drops every pending callback and message on this handler, so nothing queued
        // runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    public final void adjustTabLineWidth() {
        // Stored in the field so that onPageScrolled can reuse the width.
        screenWidth = CommonUtils.getDisplayMetrics2(Order_ShowActivity.this).widthPixels;

        // The casts need tabLine's parent to be a RelativeLayout and indicatorLayout's parent to
        // be a LinearLayout; otherwise they throw ClassCastException.
        RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) tabLine.getLayoutParams();
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) indicatorLayout.getLayoutParams();
        int padding = containerParams.leftMargin + containerParams.rightMargin;
        // The underline spans one tab of the width left after the container's side margins, e.g.
        // (1080 - (20 + 20)) / 4 = 260 px.
        lineParams.width = (screenWidth - padding) / tabCount;

        indicatorLayout.setLayoutParams(containerParams);
        tabLine.setLayoutParams(lineParams);
    }

    /**
     * Views must be found before adjustTabLineWidth and the listener use them, which fixes the
     * order of the steps below.
     */
    public final void bindViews() {
        fragmentManager = this.getSupportFragmentManager();
        allOrderLayout = (LinearLayout) this.findViewById(R.id.all_order_ll);
        yizhifuLayout = (LinearLayout) this.findViewById(R.id.yizhifu_ll);
        daizhifuLayout = (LinearLayout) this.findViewById(R.id.daizhifu_ll);
        yiguanbiLayout = (LinearLayout) this.findViewById(R.id.yiguanbi_ll);
        allOrderLayout.setOnClickListener(this);
        yizhifuLayout.setOnClickListener(this);
        daizhifuLayout.setOnClickListener(this);
        yiguanbiLayout.setOnClickListener(this);

        backLayout = (RelativeLayout) findViewById(R.id.rr_back);
        backLayout.setOnClickListener(this);
        indicatorLayout = (LinearLayout) findViewById(R.id.ll_indcate);
        tabLine = findViewById(R.id.id_tab_line_iv);
        viewPager = (MyViewPager) findViewById(R.id.myviewpager);

        // Called before the pager is attached, so screenWidth is set before the first scroll
        // callback.
        adjustTabLineWidth();

        allOrderTv = (TextView) findViewById(R.id.all_order);
        yizhifuTv = (TextView) findViewById(R.id.yizhifu);
        daizhifuTv = (TextView) findViewById(R.id.daizhifu);
        yiguanbiTv = (TextView) findViewById(R.id.yiguanbi);

        pagerAdapter = new OrderPagerAdapter(fragmentManager);
        // A limit of 3 with four pages keeps every page's fragment alive, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCanScorll(true);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabLine.getLayoutParams();// 下划线
                // Only moves between currentPage and a neighbouring page are handled; any other
                // pairing leaves the margin as it was. Worked example at 1080 px with 4 tabs (270
                // px each): going from page 1 to 2 at offset 0.5 gives 0.5 * 270 + 270 = 405.
                if (currentPage == 0 && position == 0) {// 0->1
                    layoutParams.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / tabCount) + currentPage * (screenWidth / tabCount));
                } else if (currentPage == 1 && position == 0) {// 1->0
                    // When swiping back, the pager reports the lower page, so the offset counts up
                    // toward currentPage; for 1 to 0 at offset 0.25, -(0.75) * 270 + 270 = 67.5,
                    // cast to 67.
                    layoutParams.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / tabCount) + currentPage * (screenWidth / tabCount));
                } else if (currentPage == 1 && position == 1) {// 1->2
                    layoutParams.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / tabCount) + currentPage * (screenWidth / tabCount));
                } else if (currentPage == 2 && position == 1) {// 2->1
                    layoutParams.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / tabCount) + currentPage * (screenWidth / tabCount));
                } else if (currentPage == 2 && position == 2) {// 2->3
                    layoutParams.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / tabCount) + currentPage * (screenWidth / tabCount));
                } else if (currentPage == 3 && position == 2) {// 3->2
                    layoutParams.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / tabCount) + currentPage * (screenWidth / tabCount));
                }
                tabLine.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
                // Greys every tab first so that only the selected one is highlighted below.
                resetTabs();
                switch (position) {
                    case 0:
                        allOrderTv.setTextColor(getResources().getColor(R.color.workcolor_new));
                        break;
                    case 1:
                        yizhifuTv.setTextColor(getResources().getColor(R.color.workcolor_new));
                        break;
                    case 2:
                        daizhifuTv.setTextColor(getResources().getColor(R.color.workcolor_new));
                        break;
                    case 3:
                        yiguanbiTv.setTextColor(getResources().getColor(R.color.workcolor_new));
                        break;
                }
                // resetTabs set the underline to the inactive colour, so it is switched back to
                // the highlight colour here.
                tabLine.setBackgroundColor(getResources().getColor(R.color.workcolor_new));
                // Updated last so that the scroll maths compares later swipes against the page
                // that has just settled.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void resetTabs() {
        allOrderTv.setTextColor(getResources().getColor(R.color.hintbg));
        yizhifuTv.setTextColor(getResources().getColor(R.color.hintbg));
        daizhifuTv.setTextColor(getResources().getColor(R.color.hintbg));
        yiguanbiTv.setTextColor(getResources().getColor(R.color.hintbg));
        // onPageSelected overrides this underline colour straight after calling this method.
        tabLine.setBackgroundColor(getResources().getColor(R.color.indicatorColor));
    }


    @Override
    public void onClick(View v) {
        // Each tab row forwards its own id, which selectTab turns into a page index.
        switch (v.getId()) {
            case R.id.all_order_ll:
                selectTab(R.id.all_order_ll);
                break;
            case R.id.yizhifu_ll:
                selectTab(R.id.yizhifu_ll);
                break;
            case R.id.daizhifu_ll:
                selectTab(R.id.daizhifu_ll);
                break;
            case R.id.yiguanbi_ll:
                selectTab(R.id.yiguanbi_ll);
                break;
            case R.id.rr_back:
                if (failedFlag != null) {
                    if (failedFlag.equals("refash_pay_failed")) {
                    }
                }
                if (successFlag != null) {
                    if (successFlag.equals("refash_pay_success")) {
                    }
                }
                finish();
                break;
        }
    }

    /**
     * Takes a tab row's view id rather than a page index; an unknown id does nothing. Colours
     * change through onPageSelected, not here.
     */
    public void selectTab(int type) {
        if (type == R.id.all_order_ll) {
            viewPager.setCurrentItem(0);
        } else if (type == R.id.yizhifu_ll) {
            viewPager.setCurrentItem(1);
        } else if (type == R.id.daizhifu_ll) {
            viewPager.setCurrentItem(2);
        } else if (type == R.id.yiguanbi_ll) {
            viewPager.setCurrentItem(3);
        }
    }


}
