/*
 * Builds a three-page history screen for one vehicle and keeps a sliding tab indicator in step
 * with a MyViewPager. initView looks up the header, the three tab containers, the indicator line
 * and the pager, sizes the indicator to one tab's width, and attaches an adapter that builds each
 * page's fragment from historyBean. Clicks on the back item and the tabs go to the presenter,
 * which can call setSelectFragment to switch pages. The page-change listener then moves the
 * indicator and recolors the labels. setEneity must supply historyBean before the pager builds its
 * fragments.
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
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.WorkList_DetailActivity_gaiban_new;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.bean.RiliDayData_new;
import com.talsalia.measureapp.util.MyViewPager;

import app.history.FenxiFragment;
import app.history.GuijiFragment;
import app.history.HisPhotoFragment;
import app.binding.ViewListeners;
import app.util2.CommonUtils;

public class WorkListCarView_gaiban extends ViewImpl {
    public static final String TAG = "WorkListCarView_gaiban";
    public LinearLayout guijill; //轨迹
    public LinearLayout hisPhotoll; //历史照片
    public LinearLayout fenxill; //分析
    public MyViewPager pager;
    public View mTabLineIv;
    /**
     * Page index last reported by onPageSelected; onPageScrolled reads it to tell which page the
     * indicator is sliding away from.
     */
    public int currentIndex;
    /**
     * Display width in pixels, set by initTabLineWidth and reused for every indicator offset.
     */
    public int screenWidth;
    public LinearLayout ll_indicate;
    public ImageView backImg;
    public View backItem;
    public TextView title; //标题
    public String carNum; //车牌号
    public String zdh_Num;
    public TextView guijiTv, hisPhotoTv, fenxiTv;

    /**
     * Tab count used to divide the width for both the indicator's size and its per-page offset; it
     * matches the adapter's three titles.
     */
    public int itemCount =3; //item个数
    public MyPagerAdapter adapter;

    public RiliDayData_new.DataBeanX.DataBean eneity;


    /**
     * Maps a tab container's view id to its page index, and any other id leaves the page
     * unchanged. The page change then fires onPageSelected, which recolors the labels.
     */
    public void setSelectFragment(int flag){
        if(flag == R.id.id_guiji_ll){
            pager.setCurrentItem(0);
        }else if(flag == R.id.id_hisphoto_ll){
            pager.setCurrentItem(1);
        }
        else if(flag == R.id.id_fenxi_ll){
            pager.setCurrentItem(2);
        }
    }

    private void initTabLineWidth(){
        DisplayMetrics dpMetrics = CommonUtils.getDisplayMetrics2(mRootView.getContext());
        screenWidth = dpMetrics.widthPixels;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLineIv.getLayoutParams();

        LinearLayout.LayoutParams indicateLp = (LinearLayout.LayoutParams) ll_indicate.getLayoutParams();
        // One tab's share of the width inside the indicator row's margins, e.g. a 1080 px screen
        // with 20 px margins on each side gives (1080 - 40) / 3 = 346 px.
        lp.width = (screenWidth -(indicateLp.leftMargin+indicateLp.rightMargin))/itemCount;
        ll_indicate.setLayoutParams(indicateLp);
        mTabLineIv.setLayoutParams(lp);
    }


    /**
     * Sets all three labels back to the unselected color so onPageSelected can highlight just one.
     */
    private void resetTextView(){
        guijiTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        hisPhotoTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        fenxiTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        mTabLineIv.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.indicatorColor));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hisworkcar;
    }

    @Override
    public void bindEvent() {
        // Clicks on the back item and the three tab containers are routed to the presenter, which
        // decides what each click does.
        ViewListeners.bindClick(mPresent, backItem, guijill, hisPhotoll, fenxill);
    }

    public HistoryBean historyBean;

    @Override
    public void initView() {
        guijill = (LinearLayout) findViewById(R.id.id_guiji_ll);
        hisPhotoll = (LinearLayout) findViewById(R.id.id_hisphoto_ll);
        fenxill = (LinearLayout) findViewById(R.id.id_fenxi_ll);
        backImg = (ImageView) findViewById(R.id.backImage);
        backItem = (View) findViewById(R.id.rr_back);
        title = (TextView) findViewById(R.id.titletext);
        backImg.setVisibility(View.VISIBLE);
        title.setTextSize(16);
        ll_indicate = (LinearLayout) findViewById(R.id.ll_indcate);
        mTabLineIv = (View) findViewById(R.id.id_tab_line_iv);
        pager = (MyViewPager) findViewById(R.id.myviewpager);
        initTabLineWidth();

        guijiTv = (TextView) findViewById(R.id.id_guiji_tv);
        hisPhotoTv = (TextView) findViewById(R.id.id_hisphoto_tv);
        fenxiTv = (TextView) findViewById(R.id.id_fenxi_tv);
        guijiTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.workcolor_new));


        // The presenter is cast to WorkList_DetailActivity_gaiban_new to reach its support
        // FragmentManager, so this view only works inside that activity.
        adapter = new MyPagerAdapter(((WorkList_DetailActivity_gaiban_new) mPresent).getSupportFragmentManager());
        // With three pages, a limit of 3 keeps every page alive once it is created, so swiping
        // back does not rebuild fragments.
        pager.setOffscreenPageLimit(3);

        pager.setCanScorll(true);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // 指示条随页面滑动的偏移量
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLineIv.getLayoutParams();
                // Moving right from page 0, the margin grows with the offset, e.g. width 1080 and
                // v = 0.5 give 360 * 0.5 + 0 = 180 px.
                if(currentIndex ==0 && i==0){
                    lp.leftMargin = (int)((screenWidth *1.0/itemCount)*v+currentIndex *(screenWidth /itemCount));
                }else if(currentIndex ==1&&i==0){
                    // Moving left from page 1 toward page 0, the margin shrinks from one tab
                    // width, e.g. v = 0.25 gives -360 * 0.75 + 360 = 90 px.
                    lp.leftMargin = (int)(-(screenWidth *1.0/itemCount)*(1.0f-v)+currentIndex *(screenWidth /itemCount));
                }else if(currentIndex ==1&&i==1){
                    lp.leftMargin = (int)((screenWidth *1.0/itemCount)*v+currentIndex *(screenWidth /itemCount));
                }else if(currentIndex ==2&&i==1){
                    lp.leftMargin = (int)(-(screenWidth *1.0/itemCount)*(1.0f-v)+currentIndex *(screenWidth /itemCount));
                }
                mTabLineIv.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int i) {
                resetTextView();
                switch (i){
                    case 0:
                        guijiTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.workcolor_new));
                        break;
                    case 1:
                        hisPhotoTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.workcolor_new));
                        break;
                    case 2:
                        fenxiTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.workcolor_new));
                        break;
                    default:break;
                }
                // The line is recolored here because resetTextView sets it to the indicator color
                // first.
                mTabLineIv.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.workcolor_new));
                // Stored after recoloring so the next onPageScrolled calls measure from the newly
                // selected page.
                currentIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Stores the record that getItem passes to every page's fragment; it must be called before the
     * pager creates its pages.
     */
    public void setEneity(HistoryBean historyBean) {
        eneity = eneity;
        this.historyBean = historyBean;
        Log.d(TAG, "setEneity:==eneity= "+eneity);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter{
        public final String[] TITLES = { "车辆轨迹", "查看照片", "统计分析" };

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

        /**
         * Called lazily by FragmentPagerAdapter the first time each position is needed, and it
         * builds a new fragment from the current historyBean.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position){
                case 0:
                    fragment = GuijiFragment.newInstance8(historyBean
                            );
                    break;
                case 1:
                    // Dereferences historyBean, so a null record makes building the photo page
                    // throw NullPointerException.
                    fragment = HisPhotoFragment.newInstance9(historyBean,historyBean.getLocation());
                    break;
                case 2:
                    fragment = FenxiFragment.newInstance7(historyBean);
                    break;
                default:break;
            }
            return fragment;
        }
    }
    /**
     * Shows the plate number in the header and keeps both values in fields for later reads.
     */
    public void setTitleText(String carNum,String zhN) {
        title.setText(carNum);
        this.carNum = carNum;
        this.zdh_Num = zhN;
    }
}
