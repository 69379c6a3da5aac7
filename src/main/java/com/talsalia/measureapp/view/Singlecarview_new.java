/*
 * Hosts a two-page ViewPager of car-list fragments, one for all cars and one for online cars, with
 * a row of header labels and a sliding indicator line under them. initView finds the views, sizes
 * the indicator, builds the adapter from the presenter's fragment manager and installs a page
 * listener. While a swipe is in progress the listener moves the indicator, and when a page is
 * selected it recolours the labels. currentIndex links the two callbacks: onPageSelected writes
 * it, and onPageScrolled treats it as the page the swipe started from.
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
import com.talsalia.measureapp.activity.CarListActivity_new;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.util.MyViewPager;

import app.history.AllCarFragment;
import app.history.OnlineCarFragment;
import app.binding.ViewListeners;
import app.util2.CommonUtils;

public class Singlecarview_new extends ViewImpl {
    public static final String TAG = "Singlecarview_new";
    public LinearLayout guijill;
    public LinearLayout hisPhotoll;
    public LinearLayout id_lixian_ll;
    public LinearLayout ll_indicate;
    public ImageView backImg;
    public ImageView bj_car_img;
    public RelativeLayout rr_back;
    public TextView title;
    public View mTabLineIv;
    public MyViewPager pager;
    public TextView allcar;
    public TextView onlinecar;

    /**
     * Number of equal slots the header is split into; the indicator width and its offsets both
     * divide by this value, independent of the adapter's page count.
     */
    public int itemCount = 3;
    public int currentIndex;//当前游标Item
    public int screenWidth;
    public String carNum;//车牌号码
    public TextView lixian;
    public HistoryBean eneity;//传过来的bean数据

    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent,rr_back,guijill,hisPhotoll,id_lixian_ll,bj_car_img);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_singlecarnew;
    }

    @Override
    public void initView() {
        rr_back = findViewById(R.id.rr_back);
        guijill = findViewById(R.id.id_guiji_ll);
        hisPhotoll = findViewById(R.id.id_hisphoto_ll);
        id_lixian_ll = findViewById(R.id.id_lixian_ll);
        backImg = findViewById(R.id.backImage);
        title = findViewById(R.id.titletext);
        backImg.setVisibility(View.VISIBLE);
        title.setText("车辆列表");
        ll_indicate = findViewById(R.id.ll_indcate);
        mTabLineIv = findViewById(R.id.id_tab_line_iv);
        pager = findViewById(R.id.myviewpager);
        // Must run after mTabLineIv and ll_indicate are looked up, since it rewrites their layout
        // params; it also fills screenWidth, which onPageScrolled needs.
        initTabLineWidth();
        allcar = findViewById(R.id.id_guiji_tv);
        onlinecar = findViewById(R.id.id_hisphoto_tv);


        bj_car_img = findViewById(R.id.bj_car_img);
        bj_car_img.setVisibility(View.VISIBLE);
        // The cast requires the bound presenter to be a CarListActivity_new, and the presenter
        // must be bound before createView runs; any other presenter throws ClassCastException
        // here.
        adapter = new MyPagerAdapter(((CarListActivity_new)mPresent).getSupportFragmentManager());

        // A limit of 3 covers every page this adapter has, so no page is destroyed when swiping
        // away from it.
        pager.setOffscreenPageLimit(3);
        pager.setCanScorll(true);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                RelativeLayout.LayoutParams mTabLineIvLayoutParams = (RelativeLayout.LayoutParams) mTabLineIv.getLayoutParams();
                // Each branch pairs the settled page with position, the left page of the swipe,
                // and v, the fraction scrolled toward the right page. With screenWidth 1080 and
                // itemCount 3 a slot is 360 px, so swiping from page 0 at v = 0.5 gives 0.5 * 360
                // + 0 = 180.
                if (currentIndex == 0 && position == 0)//0->1滑动
                {
                    mTabLineIvLayoutParams.leftMargin = (int) (v * (screenWidth * 1.0 / itemCount) + currentIndex * (screenWidth / itemCount));
                } else if (currentIndex == 1 && position == 0)//1->0滑动
                {
                    // When swiping back from page 1, position is 0 and v falls toward 0, so the
                    // offset subtracts the part not yet covered: at v = 0.25 it is -0.75 * 360 +
                    // 360 = 90.
                    mTabLineIvLayoutParams.leftMargin = (int) (-(1 - v) * (screenWidth * 1.0 / itemCount) + currentIndex * (screenWidth / itemCount));
                } else if (currentIndex == 1 && position == 1)//1->2滑动
                {
                    mTabLineIvLayoutParams.leftMargin = (int) (v * (screenWidth * 1.0 / itemCount) + currentIndex * (screenWidth / itemCount));
                } else if (currentIndex == 2 && position == 1)//2->1滑动
                {
                    mTabLineIvLayoutParams.leftMargin = (int) (-(1 - v) * (screenWidth * 1.0 / itemCount) + currentIndex * (screenWidth / itemCount));
                }
                mTabLineIv.setLayoutParams(mTabLineIvLayoutParams);

            }

            @Override
            public void onPageSelected(int position) {

                // Both labels and the line are greyed first, then only the selected label is
                // highlighted; any position other than 0 or 1 leaves both labels grey.
                resetTextView();
                switch (position) {
                    case 0:

                        allcar.setTextColor(mRootView.getContext().getResources().getColor(R.color.workcolor1));
                        break;
                    case 1:

                        onlinecar.setTextColor(mRootView.getContext().getResources().getColor(R.color.workcolor1));
                        break;

                    default:
                        break;
                }
                mTabLineIv.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.workcolor1));
                // Stored after the recolouring so that the next onPageScrolled measures offsets
                // from this page.
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });



    }
    public MyPagerAdapter adapter;
    /**
     * 设置fragment
     */
    public void setSelectFragment(int id){
        // Maps a clicked header id to a page index; any other id leaves the pager where it is.
        if(id == R.id.id_guiji_ll){
            pager.setCurrentItem(0);
        }else if (id == R.id.id_hisphoto_ll){
            pager.setCurrentItem(1);
        }else if (id == R.id.id_lixian_ll){
            pager.setCurrentItem(2);
        }
    }

    public void setEneity(HistoryBean eneity) {
        this.eneity = eneity;
    }

    public void setCar_all(String cont){
        // With cont "12" the label reads 车辆总计(12); a null cont shows as "null".
        allcar.setText("车辆总计"+"("+cont+")");
    }
    public void setOnline(String cont){
        onlinecar.setText("在线车辆"+"("+cont+")");
    }
    /**
     * The indicator width is the header width minus ll_indicate's side margins, split evenly: with
     * screenWidth 1080 and 30 px margins it is (1080 - 60) / 3 = 340 px.
     */
    private void initTabLineWidth() {
        //获取屏幕
        screenWidth = CommonUtils.getDisplayMetrics2(mRootView.getContext()).widthPixels;
        RelativeLayout.LayoutParams mTabLineIvLayoutParams = (RelativeLayout.LayoutParams) mTabLineIv.getLayoutParams();
        LinearLayout.LayoutParams ll_indicateLayoutParams = (LinearLayout.LayoutParams) ll_indicate.getLayoutParams();
        //单个游标ImageView长度
        mTabLineIvLayoutParams.width = (screenWidth - ll_indicateLayoutParams.leftMargin - ll_indicateLayoutParams.rightMargin) / itemCount;
        ll_indicate.setLayoutParams(ll_indicateLayoutParams);
        mTabLineIv.setLayoutParams(mTabLineIvLayoutParams);
    }

    private void resetTextView() {
        allcar.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        onlinecar.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        mTabLineIv.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.indicatorColor));
    }

    /**
     * 传回car num
     */
    public void setTitleText(String carNum) {
        title.setText(carNum);
        this.carNum = carNum;
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * Its length fixes the page count at two, and getPageTitle indexes it directly, so a
         * position past 1 throws ArrayIndexOutOfBoundsException.
         */
        public final String[] TITLES = {"车辆总计", "在线车辆"};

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
            // FragmentPagerAdapter calls this only when it holds no fragment for the position;
            // each page gets a fixed argument, "-1" or "1", and any other position returns null.
            switch (position) {
                case 0:
                    return AllCarFragment.newInstance10("-1");
                case 1:
                    return OnlineCarFragment.newInstance11("1");

            }
            return null;


        }
    }
}
