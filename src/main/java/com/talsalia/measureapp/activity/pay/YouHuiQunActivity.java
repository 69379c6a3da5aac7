/*
 * Shows coupons in three tabs, each a fragment page in a swipeable pager with a sliding underline
 * below the tab labels. initView finds the views, sizes the underline through
 * adjustTabIndicatorWidth, wires the click listeners and attaches the adapter and a page listener.
 * While a swipe is in progress, onPageScrolled moves the underline's left margin using currentPage
 * and the scroll offset. onPageSelected then recolors the labels and stores the new currentPage. A
 * tab click goes through onClick, which maps the tab's layout id to another id, and selectTab
 * turns that id into a page index.
 */
package com.talsalia.measureapp.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.BaseActivity;
import com.talsalia.measureapp.util.MyViewPager;

import com.measure.common.ui.coupon.fragment.UnusedCouponFragment;
import com.measure.common.ui.coupon.fragment.UsedCouponFragment;
import app.util2.CommonUtils;
import app.util2.StatusBarHelper;

public class YouHuiQunActivity extends BaseActivity implements View.OnClickListener {

    public LinearLayout unusedTab, usedTab, expiredTab;
    public RelativeLayout backLayout;
    public LinearLayout indicatorLayout;
    public View tabLine;
    public TextView unusedText, usedText, expiredText;
    public MyViewPager viewPager;
    public OrderPagerAdapter pagerAdapter;
    public FragmentManager fragmentManager;

    /**
     * Index of the selected page, starting at 0. Only onPageSelected writes it, and onPageScrolled
     * reads it to tell which way a swipe is going.
     */
    public int currentPage;
    /**
     * Screen width in pixels, filled in by adjustTabIndicatorWidth. It stays 0 until that runs,
     * and the underline math depends on it.
     */
    public int screenWidth;
    /**
     * Number of tabs, used to divide the width both when sizing the underline and when stepping it
     * between tabs.
     */
    public int tabCount = 3;
    public Context activity;

    /**
     * onDestroy clears every pending callback on this handler, so nothing queued on it runs after
     * the activity is gone.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatusBar(this);
        setContentView(R.layout.activity_youhuiquan);
        activity = this;
        initView();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 初始化界面
     */
    public final void initView() {
        fragmentManager = getSupportFragmentManager();
        unusedTab = (LinearLayout) findViewById(R.id.id_nohave_ll);
        usedTab = (LinearLayout) findViewById(R.id.id_yihava_ll);
        expiredTab = (LinearLayout) findViewById(R.id.id_guoqi_ll);
        backLayout = (RelativeLayout)findViewById(R.id.rr_back);
        indicatorLayout = (LinearLayout) findViewById(R.id.ll_indcate);
        tabLine = findViewById(R.id.id_tab_line_iv);
        viewPager = (MyViewPager) findViewById(R.id.myviewpager);
        //重置指示器宽度
        adjustTabIndicatorWidth();

        unusedText = (TextView) findViewById(R.id.id_nohave_tv);
        usedText = (TextView) findViewById(R.id.id_yihava_tv);
        expiredText = (TextView) findViewById(R.id.id_guoqi_tv);
        unusedTab.setOnClickListener(this);
        usedTab.setOnClickListener(this);
        expiredTab.setOnClickListener(this);
        backLayout.setOnClickListener(this);

        pagerAdapter = new OrderPagerAdapter(fragmentManager);
        // With three pages, a limit of 2 keeps every coupon fragment alive from any position, so
        // switching tabs does not rebuild a page.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCanScorll(true);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each branch puts the margin at the current tab's slot plus or minus the fraction
                // swiped. With screenWidth 1080 the slot is 360: going from 0 to 1 at offset 0.5
                // gives 0.5*360+0=180, and going from 1 to 0 at offset 0.25 gives
                // -(0.75)*360+360=90. Any other pair of currentPage and position leaves the margin
                // unchanged.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tabLine.getLayoutParams();
                if (currentPage == 0 && position == 0)  //0--->1
                {
                    // The slot base uses integer division but the swipe part does not. With a
                    // width of 1081, the base step is 360 while the swipe step is 360.33.
                    params.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / tabCount) + currentPage * (screenWidth / tabCount));
                } else if (currentPage == 1 && position == 0) // 1--->0
                {
                    params.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / tabCount) + currentPage * (screenWidth / tabCount));
                } else if (currentPage == 1 && position == 1) // 1--->2
                {
                    params.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / tabCount) + currentPage * (screenWidth / tabCount));
                } else if (currentPage == 2 && position == 1) // 2--->1
                {
                    params.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / tabCount) + currentPage * (screenWidth / tabCount));
                } else if (currentPage == 2 && position == 2)
                {
                    // The last page cannot swipe further right, so the offset here is 0 and the
                    // margin stays at 2*(screenWidth/tabCount).
                    params.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / tabCount) + currentPage * (screenWidth / tabCount));
                }
                tabLine.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // All labels go back to the inactive color first, so exactly one label ends up
                // highlighted.
                resetTabColors();
                switch (position) {
                    case 0:
                        unusedText.setTextColor(getResources().getColor(R.color.workcolor_new));
                        break;
                    case 1:
                        usedText.setTextColor(getResources().getColor(R.color.workcolor_new));
                        break;
                    case 2:
                        expiredText.setTextColor(getResources().getColor(R.color.workcolor_new));
                        break;
                }
                tabLine.setBackgroundColor(getResources().getColor(R.color.workcolor_new));
                // Stored last, so the scroll math that follows starts from the page just selected.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Starts the screen with no extras.
     */
    public static void launch(Context context){
        context.startActivity(new Intent(context, YouHuiQunActivity.class));
    }


    /**
     * Exactly three fixed pages, with getCount taken from the length of TITLES.
     */
    public class OrderPagerAdapter extends FragmentPagerAdapter {

        public final String[] TITLES = {"未使用", "已使用", "已过期"};

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 is an UnusedCouponFragment. Pages 1 and 2 are both UsedCouponFragment, told
            // apart only by the argument passed to newInstance. Any position outside 0 to 2
            // returns null.
            switch (position) {
                case 0:
                    return UnusedCouponFragment.newInstance("0");
                case 1:
                    return UsedCouponFragment.newInstance("1");
                case 2:
                    return UsedCouponFragment.newInstance("4");
            }
            return null;
        }
    }

    /**
     * 根据屏幕的宽度确定指示器的宽度
     * **/
    public final void adjustTabIndicatorWidth() {
        // Screen width in pixels, taken from CommonUtils.getDisplayMetrics2.
        screenWidth = CommonUtils.getDisplayMetrics2(this).widthPixels;
        RelativeLayout.LayoutParams tabParams = (RelativeLayout.LayoutParams) tabLine.getLayoutParams();
        LinearLayout.LayoutParams indicatorParams = (LinearLayout.LayoutParams)indicatorLayout.getLayoutParams();
        // The underline is one tab's share of the width left after the indicator row's margins.
        // With width 1080 and margins 30 and 30 it is (1080-60)/3=340. The swipe steps in
        // onPageScrolled still use the full screenWidth.
        tabParams.width = (screenWidth - indicatorParams.leftMargin - indicatorParams.rightMargin) / tabCount;
        // Sets the indicator params back unchanged. Only tabParams was changed.
        indicatorLayout.setLayoutParams(indicatorParams);
        tabLine.setLayoutParams(tabParams);
    }

    /**
     * 重置各项的文字颜色
     */
    public final void resetTabColors() {
        unusedText.setTextColor(getResources().getColor(R.color.hintbg));
        usedText.setTextColor(getResources().getColor(R.color.hintbg));
        expiredText.setTextColor(getResources().getColor(R.color.hintbg));
        tabLine.setBackgroundColor(getResources().getColor(R.color.indicatorColor));
    }


    @Override
    public void onClick(View v) {
        // Each tab layout id is turned into the id that selectTab recognizes. The back area closes
        // the screen.
        switch (v.getId()) {
            case R.id.id_nohave_ll:
                selectTab(R.id.all_order_ll);
                break;
            case R.id.id_yihava_ll:
                selectTab(R.id.yizhifu_ll);
                break;
            case R.id.id_guoqi_ll:
                selectTab(R.id.daizhifu_ll);
                break;
            case R.id.rr_back:
                finish();
                break;
        }
    }

    /**
     * Any id other than the three expected ones is ignored and the page stays as it is.
     */
    public void selectTab(int where) {
        if (where == R.id.all_order_ll) {
            viewPager.setCurrentItem(0);
        } else if (where == R.id.yizhifu_ll) {
            viewPager.setCurrentItem(1);
        } else if (where == R.id.daizhifu_ll) {
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly through finish.
        finish();
    }


}
