/*
 * Builds a day/week/month history screen on top of ViewImpl. initView finds the header and tab
 * views, sizes the underline to one tab slot, and attaches a pager whose adapter supplies a day,
 * week or month fragment. setSelectFragment turns a clicked tab view id into a page index. The
 * page listener then moves the underline as the page scrolls and recolours the tab labels once a
 * page is selected. initView must run before setSelectFragment or bindEvent, because both use the
 * views it looks up, and currentIndex is shared by the two listener callbacks.
 */
package com.talsalia.measureapp.view;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.rili_day_week_month_fragment.Day_week_monthfragmentAct;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.util.MyViewPager;

import app.shared.core.ui.history.DayFragment;
import app.shared.core.ui.history.WeekFragment;
import app.shared.core.ui.history.MonthFragment;
import app.binding.ViewListeners;
import app.util2.CommonUtils;

public class Dayweekmonthview extends ViewImpl {
    public View mTabLineIv;
    public LinearLayout ll_indicate;
    public int screenWidth;
    /**
     * Number of tab slots the screen width is split into. It must equal the adapter's TITLES
     * length (3), or the underline size and offsets will not line up with the pages.
     */
    public int itemCount = 3;
    /**
     * Page last reported by onPageSelected, starting at 0. onPageScrolled pairs it with the scroll
     * position to tell which way the pager is moving.
     */
    public int currentIndex;
    public LinearLayout guijill, fenxill, hisPhotoll;
    public TextView guijiTv, hisPhotoTv, fenxiTv;
    public MyViewPager pager;
    public MyPagerAdapter adapter;

    public static final String TAG = "Singlecarview_new";
    public ImageView backImg, addcar_img;
    public TextView title;
    public String zdh;
    public String carNum;
    public HistoryBean eneity;

    public UserBean loginResult;


    public void initTabs(UserBean data) {
        // Only stored here. getItem just logs it for the day page, and DayFragment.newInstance
        // gets no arguments.
        loginResult = data;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_day_week_month;
    }


    @Override
    public void initView() {
        guijill = (LinearLayout) findViewById(R.id.id_guiji_ll);
        hisPhotoll = (LinearLayout) findViewById(R.id.id_hisphoto_ll);
        fenxill = (LinearLayout) findViewById(R.id.id_fenxi_ll);
        backImg = (ImageView) findViewById(R.id.backImage);
        title = (TextView) findViewById(R.id.titletext);
        backImg.setVisibility(View.VISIBLE);
        title.setTextSize(16);
        title.setText("历史作业");

        ll_indicate = (LinearLayout) findViewById(R.id.ll_indcate);
        mTabLineIv = findViewById(R.id.id_tab_line_iv);
        pager = (MyViewPager) findViewById(R.id.myviewpager);
        // Reads the layout params of ll_indicate and mTabLineIv, so it has to come after both
        // lookups above.
        initTabLineWidth();
        guijiTv = (TextView) findViewById(R.id.id_guiji_tv);
        hisPhotoTv = (TextView) findViewById(R.id.id_hisphoto_tv);
        fenxiTv = (TextView) findViewById(R.id.id_fenxi_tv);
        addcar_img = (ImageView) findViewById(R.id.bj_car_img);
        addcar_img.setVisibility(View.GONE);

        // mPresent must be a Day_week_monthfragmentAct or this cast throws. That activity's
        // support fragment manager holds the three pages.
        adapter = new MyPagerAdapter(((Day_week_monthfragmentAct) mPresent).getSupportFragmentManager());
        // With only three pages, a limit of 3 keeps every page alive when switching tabs.
        pager.setOffscreenPageLimit(3);
        pager.setCanScorll(false);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each slot is screenWidth/itemCount wide, so for a 1080-pixel screen it is 360.
                // Dragging 0→1 at offset 0.5 gives 0.5*360+0*360 = 180. Going 1→0 the pager
                // reports position 0, so at offset 0.75 the margin is -(0.25)*360+1*360 = 270. The
                // second term uses integer division, which can round slightly differently from the
                // first.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLineIv
                        .getLayoutParams();

                    /*
                    position 之前位置
                    positionOffset ：0-1 偏移的位置
                     */
                if (currentIndex == 0 && position == 0)// 0->1
                {
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / itemCount) + currentIndex
                            * (screenWidth / itemCount));
                } else if (currentIndex == 1 && position == 0) // 1->0
                {
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / itemCount) + currentIndex
                            * (screenWidth / itemCount));
                } else if (currentIndex == 1 && position == 1) // 1->2
                {
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / itemCount) + currentIndex
                            * (screenWidth / itemCount));
                } else if (currentIndex == 2 && position == 1) // 2->1
                {
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / itemCount) + currentIndex
                            * (screenWidth / itemCount));
                }
                // Any other pair, such as a direct jump from page 0 to page 2, matches no branch
                // and leaves leftMargin where it was.
                mTabLineIv.setLayoutParams(lp);

            }

            @Override
            public void onPageSelected(int position) {
                // Every label is first reset to the hint colour, then the selected one is
                // highlighted. The reset also sets the underline to indicatorColor, which the line
                // after the switch overrides.
                resetTextView();
                switch (position) {
                    case 0:
                        guijiTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.statuscoclor));

                        break;
                    case 1:
                        hisPhotoTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.statuscoclor));
                        break;
                    case 2:
                        fenxiTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.statuscoclor));
                        break;
                }

                mTabLineIv.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.workcolor_new));
                // Updated last, so later scroll callbacks measure from the newly selected page.
                currentIndex = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * The array length sets the page count. Index 0, 1 and 2 line up with the day, week and
         * month fragments in getItem.
         */
        public final String[] TITLES = {"日", "周", "月"};

        public MyPagerAdapter(FragmentManager fm) {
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
            switch (position) {
                case 2:
                    return  MonthFragment.newInstance();
                case 1:
                    return WeekFragment.newInstance();
                case 0:
                    Log.d(TAG, "getItem:=============loginResult= " + loginResult);
                    return DayFragment.newInstance( );
            }
            // getCount limits positions to 0–2, so this null return is never reached in normal
            // paging.
            return null;
        }
    }

    private void initTabLineWidth() {
        DisplayMetrics dpMetrics = CommonUtils.getDisplayMetrics2(mRootView.getContext()); // 获得手机的像素信息
        screenWidth = dpMetrics.widthPixels;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLineIv
                .getLayoutParams(); // 下划线
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) ll_indicate.getLayoutParams();
        // The underline width is one slot of the width left after the indicator's side margins.
        // For example, 1080 pixels with 30-pixel margins on each side gives (1080-60)/3 = 340.
        lp.width = (screenWidth - lp1.leftMargin - lp1.rightMargin) / itemCount;
        // lp1 is only read for its margins and is set back unchanged.
        ll_indicate.setLayoutParams(lp1);
        mTabLineIv.setLayoutParams(lp); // 设置下滑线宽度为相应宽度

    }

    @Override
    public void bindEvent() {
        // The back, tab and add views are all bound with mPresent. The tab ids are the same ones
        // setSelectFragment checks.
        ViewListeners.bindClick(mPresent, backImg, guijill, hisPhotoll, fenxill, addcar_img);
    }

    public void setEneity(HistoryBean bean) {
        this.eneity = bean;
    }

    private void resetTextView() {
        guijiTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        hisPhotoTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        fenxiTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        mTabLineIv.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.indicatorColor));

    }

    /**
     * Any id other than the three tabs leaves the page as it is. Changing the page fires
     * onPageSelected, which recolours the labels.
     */
    public void setSelectFragment(int viewId) {
        if (viewId == R.id.id_guiji_ll) {
            pager.setCurrentItem(0);
        } else if (viewId == R.id.id_hisphoto_ll) {
            pager.setCurrentItem(1);
        } else if (viewId == R.id.id_fenxi_ll) {
            pager.setCurrentItem(2);
        }
    }


}
