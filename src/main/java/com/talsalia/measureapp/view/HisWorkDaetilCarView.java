/*
 * Hosts a three-page ViewPager (track, photos, analysis) under a row of tab labels with a sliding
 * underline. Tapping a tab layout goes through the presenter to setSelectFragment, which maps the
 * layout id to a page. While paging, onPageScrolled moves the underline from the tab recorded in
 * currentIndex. onPageSelected recolours the labels and then updates currentIndex. The adapter
 * builds each fragment from the eneity and carNum values held when that fragment is first created.
 */
package com.talsalia.measureapp.view;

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
import com.talsalia.measureapp.activity.HisWorkCarDetailActivity;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.util.MyViewPager;

import app.binding.ViewListeners;
import app.history.FenxiFragment;
import app.history.GuijiFragment;
import app.history.HisPhotoFragment;
import app.util2.CommonUtils;

public class HisWorkDaetilCarView extends ViewImpl {
    public LinearLayout guijill;
    public LinearLayout hisPhotoll;
    public LinearLayout fenxill;
    public MyViewPager pager;
    public TextView hisPhotoTv;
    public TextView fenxiTv;
    public TextView guijiTv;
    public View mTabLineIv;

    public String carNum;
     public HistoryBean eneity;

    /**
     * The tab the underline starts from during a scroll. It is updated only in onPageSelected.
     */
    public int currentIndex = 0;
    public  int itemCount=3;
    public  int screenWidth;
    public LinearLayout ll_indicate;
    public MyPagerAdapter adapter;



    public TextView title;
    public ImageView backImg;

    public void setEneity(HistoryBean eneity) {
        this.eneity = eneity;
    }

    public void setSelectFragment(int resId) {

        // Ids other than the three tab layouts are ignored.
        if(resId==R.id.id_guiji_ll){
            pager.setCurrentItem(0);
        }else if(resId==R.id.id_hisphoto_ll){
            pager.setCurrentItem(1);
        }else if(resId==R.id.id_fenxi_ll){
            pager.setCurrentItem(2);
        }
    }



    public void setTitleText(String title_str) {
        this.title.setText(title_str);
        // The title text doubles as the car number handed to the photo fragment.
        carNum=title_str;
    }


    @Override
    public void bindEvent() {

        ViewListeners.bindClick(mPresent,backImg, guijill,hisPhotoll,fenxill);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hisworkcar;
    }

    @Override
    public void initView() {
        guijill=(LinearLayout)findViewById(R.id.id_guiji_ll);
        hisPhotoll=(LinearLayout)findViewById(R.id.id_hisphoto_ll);
        fenxill=(LinearLayout)findViewById(R.id.id_fenxi_ll);


        backImg =findViewById(R.id.backImage);
        title =findViewById(R.id.titletext);
        backImg.setVisibility(View.VISIBLE);

        ll_indicate = (LinearLayout) findViewById(R.id.ll_indcate);
        mTabLineIv =  findViewById(R.id.id_tab_line_iv);
        pager=(MyViewPager)findViewById(R.id.myviewpager);
        initTabLineWidth();
        guijiTv = (TextView) findViewById(R.id.id_guiji_tv);
        hisPhotoTv = (TextView) findViewById(R.id.id_hisphoto_tv);
        fenxiTv =  (TextView) findViewById(R.id.id_fenxi_tv);



         // Requires the presenter to be a HisWorkCarDetailActivity. With an offscreen limit equal
         // to the page count (3), all three fragments stay alive while paging.
         adapter=new MyPagerAdapter(((HisWorkCarDetailActivity)mPresent).getSupportFragmentManager());
        pager.setOffscreenPageLimit(adapter.TITLES.length);
        pager.setCanScorll(true);

        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {


                RelativeLayout.LayoutParams mTabLineLp = (RelativeLayout.LayoutParams) mTabLineIv
                        .getLayoutParams();
                // Each tab is screenWidth / itemCount wide. For example, with 1080 px and 3 tabs,
                // moving 0→1 at offset 0.5 gives 0.5*360 + 0 = 180. Moving 1→0 at offset 0.75
                // gives -0.25*360 + 360 = 270. A combination not listed, such as currentIndex 0
                // with position 1, matches no branch and leaves the margin as it was.
                if (currentIndex == 0 && position == 0) {// 0->1
                    mTabLineLp.leftMargin = (int) (positionOffset
                            * (screenWidth * 1.0 / itemCount) + currentIndex
                            * (screenWidth / itemCount));
                } else if (currentIndex == 1 && position == 0) {// 1->0
                    mTabLineLp.leftMargin = (int) (-(1 - positionOffset)
                            * (screenWidth * 1.0 / itemCount) + currentIndex
                            * (screenWidth / itemCount));

                } else if (currentIndex == 1 && position == 1) { // 1->2
                    mTabLineLp.leftMargin = (int) (positionOffset
                            * (screenWidth * 1.0 / itemCount) + currentIndex
                            * (screenWidth / itemCount));
                } else if (currentIndex == 2 && position == 1) { // 2->1
                    mTabLineLp.leftMargin = (int) (-(1 - positionOffset)
                            * (screenWidth * 1.0 / itemCount) + currentIndex
                            * (screenWidth / itemCount));
                }
                mTabLineIv.setLayoutParams(mTabLineLp);

            }

            @Override
            public void onPageSelected(int position) {
                // All labels are dimmed first, then only the selected one is highlighted.
                // currentIndex is set last, so the next scroll measures from the newly selected
                // tab.
                resetTextView();
                switch (position) {
                    case 0:
                        guijiTv.setTextColor(mRootView.getContext().getResources()
                                .getColor(R.color.theme_color_highlight));

                        break;
                    case 1:
                        hisPhotoTv.setTextColor(mRootView.getContext().getResources()
                                .getColor(R.color.theme_color_highlight));
                        break;
                    case 2:
                        fenxiTv.setTextColor(mRootView.getContext().getResources()
                                .getColor(R.color.theme_color_highlight));

                        break;
                }
                mTabLineIv.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.theme_color_highlight));
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public final String[] TITLES = {"车辆轨迹", "查看照片", "统计分析"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {


            // Any position outside 0–2 yields null. getCount reports 3, so only 0–2 are requested.
            switch (position) {
                case 0:
                    return GuijiFragment.newInstance8(eneity);
                case 1:
                    return HisPhotoFragment.newInstance9(eneity,carNum);
                case 2:
                    return FenxiFragment.newInstance7(eneity);
            }

            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
    /**
     * Must run after mTabLineIv and ll_indicate are found, and it also sets the screenWidth that
     * onPageScrolled uses. The underline width is the indicator row's inner width over the tab
     * count. For example, (1080 - 20 - 20) / 3 = 346 after integer division.
     */
    private void initTabLineWidth() {
        screenWidth = CommonUtils.getDisplayMetrics2(mRootView.getContext()).widthPixels;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLineIv
                .getLayoutParams();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_indicate.getLayoutParams();



        lp.width = (int) ((screenWidth-layoutParams.leftMargin-layoutParams.rightMargin) / itemCount);
        ll_indicate.setLayoutParams(layoutParams);

        mTabLineIv.setLayoutParams(lp);
    }
    /**
     * Puts all three labels and the underline back to their unselected colours.
     */
    private void resetTextView(){
        guijiTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        hisPhotoTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        fenxiTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        mTabLineIv.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.indicatorColor));
    }
}
