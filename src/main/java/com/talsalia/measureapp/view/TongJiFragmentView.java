/*
 * Hosts a two-page statistics screen whose first page is a monthly list and second a yearly one,
 * shown in a ViewPager the user switches with tab labels, a radio group or the month/year buttons.
 * Every switch goes through setSelectFragment, which moves the pager, and the page-change listener
 * then recolours the tab labels and slides the indicator line under the chosen tab. The indicator
 * math and the tab line width both depend on screenWidth and itemCount, so initTabLineWidth must
 * run before any scrolling. The listener keeps currentIndex, which onPageScrolled reads to tell
 * the scroll direction. The adapter is built on the presenter fragment's child manager, so the
 * presenter must be a TongjiFragment.
 */
package com.talsalia.measureapp.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.util.MyViewPager;

import app.shared.core.fragment.AllCarFragment;
import app.shared.core.fragment.CustomCarFragment;
import app.shared.core.fragment.YearFragment;
import app.shared.core.fragment.TongjiFragment;
import app.binding.ViewListeners;
import app.util2.CommonUtils;

public class TongJiFragmentView extends ViewImpl {
    public static final String TAG = "TongJiFragmentView";
    public LinearLayout tongjilayout;
    public LinearLayout customTongjilayout;
    public TextView tongji_Tv;
    public TextView customTongji_Tv;
    public View mTabLineIv;
    /**
     * Number of tabs, used to split the screen width for the indicator width and offsets; it must
     * match the adapter's TITLES length of 2.
     */
    public int itemCount = 2;
    public LinearLayout ll_indicate;
    public TextView titletext;
    public TextView imgbt_right_zy;
    public Button month;
    public Button year;
    public RadioGroup menuArry;
    public TextView imgbt_right_zy_year;
    public RelativeLayout rr_back;
    public MyViewPager pager;
    public AllCarFragment allCarFragment;
    public CustomCarFragment customCarFragment;

    public MyPagerAdapter adapter;
    public int screenWidth;
    /**
     * Last selected page, written in onPageSelected and read in onPageScrolled to tell a 0->1
     * scroll from a 1->0 scroll.
     */
    public int currentIndex;

    @Override
    public void initView() {

        titletext = (TextView) findViewById(R.id.titletext);
        titletext.setText("我的作业");
        month = (Button) findViewById(R.id.month);
        year = (Button) findViewById(R.id.year);
        menuArry = (RadioGroup) findViewById(R.id.menu_arr);
        imgbt_right_zy = (TextView) findViewById(R.id.imgbt_right_zy);
        imgbt_right_zy_year = (TextView) findViewById(R.id.imgbt_right_zy_year);
        imgbt_right_zy.setVisibility(View.GONE);
        imgbt_right_zy_year.setVisibility(View.VISIBLE);
        tongjilayout = (LinearLayout) findViewById(R.id.id_tongji_ll);
        customTongjilayout = (LinearLayout) findViewById(R.id.id_custom_tongji_ll);
        rr_back = (RelativeLayout) findViewById(R.id.rr_back);
        ll_indicate = (LinearLayout) findViewById(R.id.ll_indcate);
        mTabLineIv = findViewById(R.id.id_tab_line_iv);
        pager = (MyViewPager) findViewById(R.id.myviewpager);
        initTabLineWidth();
        tongji_Tv = (TextView) findViewById(R.id.id_tongji_tv);
        customTongji_Tv = (TextView) findViewById(R.id.id_custom_tongji_tv);
        // The adapter uses the presenter fragment's child manager, so the page fragments live
        // inside that fragment. mPresent must be a TongjiFragment, or this cast throws.
        adapter = new MyPagerAdapter(((TongjiFragment) mPresent).getChildFragmentManager());
        // With only two pages, a limit of 2 keeps both page fragments alive while off-screen, so
        // switching back does not rebuild them.
        pager.setOffscreenPageLimit(2);
        pager.setCanScorll(false);//不可滑动
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLineIv.getLayoutParams();//指示条的布局
                // Moving right from page 0, the margin grows from 0 to one tab width; with
                // screenWidth 1080 and offset 0.5 it is 0.5 * 540 + 0 = 270.
                if (currentIndex == 0 && position == 0) // 0->1
                {
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / itemCount) + currentIndex * (screenWidth / itemCount));

                } else if (currentIndex == 1 && position == 0) // 1->0
                {
                    // Moving left from page 1, ViewPager reports position 0 with an offset falling
                    // from 1 to 0; with offset 0.5 the margin is -0.5 * 540 + 1 * 540 = 270, so
                    // both directions meet at the same point.
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / itemCount) + currentIndex * (screenWidth / itemCount));

                }
                // In any other case lp is not changed, so this reapplies the current margin.
                mTabLineIv.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int i) {
                // All labels are first set to the unselected colour so only the new page's label
                // ends up highlighted.
                resetTextView();
                switch (i) {
                    case 0:
                        tongji_Tv.setTextColor(mRootView.getContext().getResources().getColor(R.color.statuscoclor));

                        break;

                    case 1:
                        customTongji_Tv.setTextColor(mRootView.getContext().getResources().getColor(R.color.statuscoclor));
                        break;

                    default:
                        break;
                }
                // Set after resetTextView so it replaces the indicatorColor that method applies.
                mTabLineIv.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.workcolor_new));
                // Must be stored last, since onPageScrolled uses it as the page the scroll started
                // from.
                currentIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent, tongjilayout, customTongjilayout, rr_back, imgbt_right_zy, month, year, imgbt_right_zy_year);
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (allCarFragment != null) {
            transaction.hide(allCarFragment);
        }
        if (customCarFragment != null) {
            transaction.hide(customCarFragment);
        }

    }

    // 指示条宽度按屏幕宽度减去外边距后平分
    private void initTabLineWidth() {
        DisplayMetrics dpMetrics = CommonUtils.getDisplayMetrics2(mRootView.getContext());
        screenWidth = dpMetrics.widthPixels;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLineIv.getLayoutParams();
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) ll_indicate.getLayoutParams();//获取下标平移条的外面布局（线性布局）
        // The line spans one tab of the area inside the indicator's margins; for a 1080 px screen
        // with 20 px margins each side and two tabs this gives (1080 - 20 - 20) / 2 = 520 px.
        lp.width = (screenWidth - ll.leftMargin - ll.rightMargin) / itemCount;
        ll_indicate.setLayoutParams(ll);
        mTabLineIv.setLayoutParams(lp);
    }

    private void resetTextView() {
        tongji_Tv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        customTongji_Tv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        mTabLineIv.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.indicatorColor));

    }

    @SuppressLint("WrongViewCast")
    public void initTabs(FragmentManager fm, UserBean loginResult) {

        // Each change opens a transaction, hides the two page fields if they are set, moves the
        // pager, then commits.
        menuArry.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {//radiogroup按钮实现监听

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {//选中状态改变时被触发
                        FragmentTransaction transaction = fm.beginTransaction();

                        hideFragments(transaction);
                        switch (checkedId) {
                            case R.id.id_quanbunews_ll:

                                setSelectFragment(R.id.id_quanbunews_ll);
                                Log.d("TongJiFragmentView", "onCreateView: =====到了initView列表模式");
                                break;
                            case R.id.id_weidunews_ll:
                                setSelectFragment(R.id.id_weidunews_ll);
                                Log.d("TongJiFragmentView", "onCreateView: =====到了initView地图模式");
                                break;
                        }
                        transaction.commit();
                    }
                });

        // Checking the button after the listener is set makes the listener run for the first tab,
        // provided it was not already checked, since RadioGroup only reports changes.
        RadioButton rb = (RadioButton) menuArry.findViewById(
                R.id.id_quanbunews_ll);
        rb.setChecked(true);
    }


    /**
     * Maps a radio button id to a pager page: the first button to page 0 and the second to page 1;
     * any other id leaves the pager where it is.
     */
    public void setSelectFragment(int checkedId) {

        if (checkedId == R.id.id_quanbunews_ll) {
            pager.setCurrentItem(0);
        } else if (checkedId == R.id.id_weidunews_ll) {
            pager.setCurrentItem(1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tongji;
    }

    /**
     * Shows the yearly toggle, marks the month button as active with inverted colours, and goes to
     * page 0.
     */
    public void month_press() {
        imgbt_right_zy.setVisibility(View.GONE);
        imgbt_right_zy_year.setVisibility(View.VISIBLE);
        month.setTextColor(Color.WHITE);
        month.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.workcolor1));
        year.setTextColor(mRootView.getContext().getResources().getColor(R.color.workcolor1));
        year.setBackgroundColor(Color.WHITE);
        setSelectFragment(R.id.id_quanbunews_ll);
    }

    /**
     * The mirror of month_press: shows the monthly toggle, marks the year button as active, and
     * goes to page 1.
     */
    public void year_press() {
        imgbt_right_zy.setVisibility(View.VISIBLE);
        imgbt_right_zy_year.setVisibility(View.GONE);
        year.setTextColor(Color.WHITE);
        year.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.workcolor1));
        month.setTextColor(mRootView.getContext().getResources().getColor(R.color.workcolor1));
        month.setBackgroundColor(Color.WHITE);
        setSelectFragment(R.id.id_weidunews_ll);

    }

    /**
     * FragmentPagerAdapter asks getItem for a position only when no fragment for it is already
     * held in the manager, so each page is normally created once.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public final String[] TITLES = {"按月", "按年"};


        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Stays null for any position other than 0 or 1, but getCount limits the pager to
            // those two.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = AllCarFragment.newInstance();
                    break;
                case 1:
                    Log.d(TAG, "getItem: 我的作业年");
                    fragment = YearFragment.newInstance();
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position outside 0..1 throws ArrayIndexOutOfBoundsException.
            return TITLES[position];
        }

    }
}
