/*
 * Hosts a four-page ViewPager for one vehicle, covering real-time position, work history,
 * statistics and vehicle information, with a row of tab labels and a sliding indicator line.
 * initView measures the screen to size the indicator, then installs the fragment adapter and a
 * page listener. onPageScrolled moves the indicator by the swipe fraction relative to
 * currentIndex, while onPageSelected recolours the labels and then updates currentIndex. Tab
 * clicks arrive through setSelectFragment, which maps a layout id to a page index. The vehicle
 * fields are read only when the adapter creates a page's fragment, so their setters must run
 * before the pager first builds its pages.
 */
package com.talsalia.measureapp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.SingleCarActivity;
import com.talsalia.measureapp.util.MyViewPager;

import app.cars.ui.VehicleInfoFragment;
import app.binding.ViewListeners;
import app.history.CalendarFragment;
import app.history.RealWorkFragment;
import app.history.SingleCarTongjiFragment;
import app.util2.CommonUtils;

public class SingleCarView extends ViewImpl {
    public LinearLayout realWorkll, hisWorkll, carinfoll, tongjiWorkll;
    public TextView realWorkTv, hisWorkTv, carinfoTv, tongjiWorkTv, title;
    public View mTabLineIv;
    public ImageView backImg;
    public LinearLayout ll_indicate;
    public MyViewPager pager;
    public int screenWidth;//屏幕宽度
    /**
     * Index of the last selected page. It starts at 0 and serves onPageScrolled as the baseline
     * the indicator slides away from.
     */
    public int currentIndex;
    /**
     * Matches the four TITLES in MyPagerAdapter. The screen width is divided by this count to get
     * each tab slot.
     */
    public int itemCount = 4;
    public MyPagerAdapter adapter;
    public String vehicleId;
    public String nickname;
    public String carterminalNo;
    public String equipment;
    public String ownerId;

    @Override
    public void initView() {
        realWorkll = (LinearLayout) findViewById(R.id.id_realWork_ll);
        hisWorkll = (LinearLayout) findViewById(R.id.id_hiswork_ll);
        tongjiWorkll = (LinearLayout) findViewById(R.id.id_singlecar_tongji_ll);
        carinfoll = (LinearLayout) findViewById(R.id.id_carinfo_ll);
        backImg = (ImageView) findViewById(R.id.backImage);
        title = (TextView) findViewById(R.id.titletext);
        backImg.setVisibility(View.VISIBLE);
        ll_indicate = (LinearLayout) findViewById(R.id.ll_indcate);
        mTabLineIv = findViewById(R.id.id_tab_line_iv);
        pager = (MyViewPager) findViewById(R.id.myviewpager);
        initTabLineWidth();
        realWorkTv = (TextView) findViewById(R.id.id_realWork_tv);
        hisWorkTv = (TextView) findViewById(R.id.id_hiswork_tv);
        tongjiWorkTv = (TextView) findViewById(R.id.id_singlecar_tongji_tv);
        carinfoTv = (TextView) findViewById(R.id.id_carinfo_tv);

        //实例化FragmentAdaper
        adapter = new MyPagerAdapter(((SingleCarActivity) mPresent).getSupportFragmentManager());
        // A limit of 3 with four pages keeps every page's fragment alive while swiping between
        // tabs.
        pager.setOffscreenPageLimit(3);
        pager.setCanScorll(true);
        pager.setAdapter(adapter);
        //ViewPager的滑动监听
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // position是当前页，positionOffset是当前页面滚动比例，positionOffsetPixels是移动距离
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 获取指示线的当前布局参数
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTabLineIv.getLayoutParams();
                //当前页面为1，滑向了2
                if (currentIndex == 0 && position == 0) {
                    // Swiping forward from page 0 adds the fraction of one slot to the slot start.
                    // With screenWidth 1080 the slot is 270, so offset 0.5 gives 135 + 0 = 135.
                    params.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / itemCount) + currentIndex * (screenWidth / itemCount));
                } else if (currentIndex == 1 && position == 0) { //当前页面为2。滑向了1
                    // ViewPager reports the left page of the visible pair, so a backward swipe
                    // from page 1 arrives as position 0. With a slot of 270 and offset 0.5, the
                    // result is -0.5 × 270 + 270 = 135, which moves the line back toward slot 0.
                    params.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / itemCount) + currentIndex * (screenWidth / itemCount));
                } else if (currentIndex == 1 && position == 1) { //当前页面为2，滑向了3
                    // Forward from page 1. With a slot of 270 and offset 0.5 the margin is 135 +
                    // 270 = 405.
                    params.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / itemCount) + currentIndex * (screenWidth / itemCount));
                } else if (currentIndex == 2 && position == 1) { //当前页面为3，滑向了2
                    params.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / itemCount) + currentIndex * (screenWidth / itemCount));
                } else if (currentIndex == 2 && position == 2) { //当前页面为3,滑向了4
                    params.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / itemCount) + currentIndex * (screenWidth / itemCount));
                } else if (currentIndex == 3 && position == 2) { //当前页面为4,滑向了3
                    params.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / itemCount) + currentIndex * (screenWidth / itemCount));
                }
                //重新设置布局
                mTabLineIv.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // Every label is first reset to the hint colour, so only the newly selected one
                // ends up highlighted.
                resetTextView();
                switch (position) {
                    case 0:
                        realWorkTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.theme_color_highlight));

                        break;
                    case 1:
                        hisWorkTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.theme_color_highlight));

                        break;
                    case 2:
                        tongjiWorkTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.theme_color_highlight));

                        break;
                    case 3:
                        carinfoTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.theme_color_highlight));
                        break;

                }
                mTabLineIv.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.theme_color_highlight));
                // Updated last, so the next scroll measures from the page that was just selected.
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Puts all four labels into the unselected colour and gives the indicator its idle colour.
     */
    private void resetTextView() {

        realWorkTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        hisWorkTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        tongjiWorkTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        carinfoTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        mTabLineIv.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.indicatorColor));


    }

    private void initTabLineWidth() {
        screenWidth = CommonUtils.getDisplayMetrics2(mRootView.getContext()).widthPixels;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLineIv.getLayoutParams();
        LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) ll_indicate.getLayoutParams();
        // Each slot takes an equal share of the width left after the indicator row's side margins.
        // With 1080 px and 20 px margins on each side, the line is (1080 - 40) / 4 = 260 px wide.
        lp.width = (screenWidth - lps.leftMargin - lps.rightMargin) / itemCount;
        ll_indicate.setLayoutParams(lps);
        mTabLineIv.setLayoutParams(lp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_singlecar;
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent, backImg, realWorkll, hisWorkll
                , tongjiWorkll, carinfoll);
    }

    /**
     * tag is compared against layout ids, so callers pass the id of the clicked tab layout. Any
     * other id leaves the current page unchanged.
     */
    public void setSelectFragment(int tag) {
        if (tag == R.id.id_realWork_ll) {
            pager.setCurrentItem(0);
        } else if (tag == R.id.id_hiswork_ll) {
            pager.setCurrentItem(1);
        } else if (tag == R.id.id_singlecar_tongji_ll) {
            pager.setCurrentItem(2);
        } else if (tag == R.id.id_carinfo_ll) {
            pager.setCurrentItem(3);
        }
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setCarterminalNo(String carterminalNo) {
        this.carterminalNo = carterminalNo;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * The array length sets the page count, and its order matches the page indices used in
         * getItem and onPageSelected.
         */
        public final String[] TITLES = {"实时位置", "历史作业", "统计列表", "车辆资料"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public Fragment getItem(int position) {
            // 对于每一个页面都返回一个Fragment
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = RealWorkFragment.newInstance();
                    break;
                case 1:
                    fragment = CalendarFragment.newInstance(carterminalNo, nickname);
                    break;
                case 2:
                    fragment = SingleCarTongjiFragment.newInstance14(carterminalNo, equipment, null, null);
                    break;
                case 3:
                    fragment = VehicleInfoFragment.newInstance(vehicleId);
                    break;
            }
            // getCount limits position to 0–3, so one of the cases always assigns a fragment.
            return fragment;
        }

    }
}
