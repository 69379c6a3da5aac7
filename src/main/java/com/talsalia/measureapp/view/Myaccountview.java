/*
 * Shows a three-page account ledger: a ViewPager whose adapter creates the all, unpaid and paid
 * fragments, with a row of three tabs and a sliding line under them. initView builds the pager and
 * sizes the line. Page-scroll callbacks move the line by changing its left margin, and
 * page-selected callbacks recolor the tab labels and record currentIndex, which the scroll math
 * reads on the next swipe. setSelectFragment maps a clicked tab id to its page, and every fragment
 * receives the user data held in loginResult, which initTabs sets.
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
import com.talsalia.measureapp.activity.account.AccountMyAct;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.util.MyViewPager;

import com.talsalia.measureapp.activity.account.AccountUnpaidFragment;
import com.talsalia.measureapp.activity.account.AccountPaidFragment;
import com.talsalia.measureapp.activity.account.AccountAllFragment;
import app.binding.ViewListeners;
import app.util2.CommonUtils;

public class Myaccountview extends ViewImpl {
    public static final String TAG = "Singlecarview_new";
    public String carNum;
    public MyViewPager pager;
    public MyPagerAdapter adapter;
    /**
     * Page index last reported by onPageSelected, starting at 0; onPageScrolled pairs it with the
     * scrolled position to work out which way the drag goes.
     */
    public int currentIndex;
    public HistoryBean eneity;
    /**
     * Full display width in pixels, set in initTabLineWidth and used both for the line width and
     * for its offset.
     */
    public int screenWidth;
    public ImageView addcar_img;
    public View mTabLineIv;
    /**
     * Number of tabs; it equals the adapter's three TITLES, and both the line width and the
     * offsets divide by it.
     */
    public int itemCount = 3;
    public LinearLayout guijill,fenxill;
    public LinearLayout hisPhotoll;
    public RelativeLayout rr_back;
    public TextView title;
    public LinearLayout ll_indicate;
    public TextView guijiTv,hisPhotoTv,fenxiTv;
    public UserBean loginResult;
    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }
    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent, rr_back,guijill,hisPhotoll,fenxill,addcar_img);
    }
    @Override
    public void initView() {
        guijill=findViewById(R.id.id_guiji_ll);
        hisPhotoll=findViewById(R.id.id_hisphoto_ll);
        fenxill=findViewById(R.id.id_fenxi_ll);
        rr_back=findViewById(R.id.rr_back);
        title = findViewById(R.id.titletext);
        title.setTextSize(16);
        title.setText("我的账本");
        ll_indicate=findViewById(R.id.ll_indcate);
        mTabLineIv=findViewById(R.id.id_tab_line_iv);
        // Runs only after ll_indicate and mTabLineIv are found, because it reads and rewrites the
        // layout params of both.
        initTabLineWidth();
        guijiTv = (TextView) findViewById(R.id.id_guiji_tv);
        hisPhotoTv = (TextView) findViewById(R.id.id_hisphoto_tv);
        fenxiTv = (TextView) findViewById(R.id.id_fenxi_tv);
        pager = findViewById(R.id.myviewpager);
        addcar_img = (ImageView) findViewById(R.id.zb_car_img);
        addcar_img.setVisibility(View.VISIBLE);
        // The cast requires the presenter to be an AccountMyAct; that activity's fragment manager
        // holds the pager's fragments.
        adapter = new MyPagerAdapter(((AccountMyAct) mPresent).getSupportFragmentManager());
        // With only three pages, a limit of 3 keeps every page's fragment alive once it is
        // created, so switching tabs does not rebuild them.
        pager.setOffscreenPageLimit(3);
        pager.setCanScorll(true);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //viewpager滚动的时候
            // position  表示被滚动的那个页面的位置
            //positionOffset  百分比
            //positionOffsetPixels  位移像素值
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //指示器平移
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTabLineIv.getLayoutParams();
                //第一个选中,然后向右滑动
                if (currentIndex == 0 && position == 0) {
                    // Worked example with screenWidth 1080 and itemCount 3: each step is 360 px,
                    // so dragging from page 0 halfway to page 1 (offset 0.5) gives 0.5 * 360 + 0 =
                    // 180. The second term uses integer division, so at 1081 px it is 360 while
                    // the first term uses 360.33.
                    params.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / itemCount) + currentIndex * (screenWidth / itemCount));

                }
                //----第二个选中,然后向左滑动
                else if (currentIndex == 1 && position == 0) {
                    // Dragging from page 1 back toward page 0 reports position 0 with the offset
                    // falling from 1 toward 0; at offset 0.25 the margin is -0.75 * 360 + 360 =
                    // 90, so the line moves left as the drag goes on.
                    params.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / itemCount) + currentIndex * (screenWidth / itemCount));
                }
                //第二个选中,然后向右滑动
                else if (currentIndex == 1 && position == 1) {
                    params.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / itemCount) + currentIndex * (screenWidth / itemCount));

                }
                //第三个选中,然后向左滑动
                else if (currentIndex == 2 && position == 1) {
                    // Same shape one step further right: going from page 2 toward page 1 at offset
                    // 0.5 gives -0.5 * 360 + 720 = 540.
                    params.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / itemCount) + currentIndex * (screenWidth / itemCount));
                }
                // Index and position pairs not handled above, such as a jump from page 0 to page
                // 2, fall through every branch and reapply the unchanged params.
                mTabLineIv.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                //重置颜色
                resetTextView();
                //设置当前选中的tab文字颜色为高亮
                switch (position) {
                    // Page indices map to labels as 0 guijiTv, 1 fenxiTv and 2 hisPhotoTv, the
                    // same order setSelectFragment uses.
                    case 0:
                        guijiTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.statuscoclor));
                        break;
                    case 1:
                        fenxiTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.statuscoclor));
                        break;
                    case 2:
                        hisPhotoTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.statuscoclor));
                        break;
                }
                //设置下方移动线的颜色
                mTabLineIv.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.workcolor_new));
                // Updated last, so during the scroll that led to this page the indicator math
                // still used the previous index.
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        }


    private void initTabLineWidth() {
        DisplayMetrics dpMetrics = CommonUtils.getDisplayMetrics2(mRootView.getContext());
        screenWidth = dpMetrics.widthPixels;
        //顶部指示器宽度
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLineIv.getLayoutParams();
        //指示器外层容器的布局
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_indicate.getLayoutParams();
        //一个tab页的实际宽度 = (屏幕宽度 - 左边距 - 右边距) / 页面中tab的数量
        lp.width = (screenWidth - params.leftMargin - params.rightMargin) / itemCount;
        // Worked example: 1080 px with 30 px margins on each side gives (1080 - 60) / 3 = 340 px
        // per line. The container gets its own params back unchanged; only the line's width
        // changes.
        ll_indicate.setLayoutParams(params);
        mTabLineIv.setLayoutParams(lp);
    }

    /**
     * Gives all three labels the hintbg color and the line indicatorColor; onPageSelected then
     * overrides one label and the line color.
     */
    private void resetTextView() {
        guijiTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        fenxiTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        hisPhotoTv.setTextColor(mRootView.getContext().getResources().getColor(R.color.hintbg));
        //设置顶部下面指示器为初始背景颜色
        mTabLineIv.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.indicatorColor));
    }

    /**
     * Ids other than these three leave the page as it is; hisphoto maps to page 2 and fenxi to
     * page 1.
     */
    public void setSelectFragment(int id) {
        if (id == R.id.id_guiji_ll) {
            pager.setCurrentItem(0);
        } else if (id == R.id.id_hisphoto_ll) {
            pager.setCurrentItem(2);
        } else if (id == R.id.id_fenxi_ll) {
            pager.setCurrentItem(1);
        }
    }

    public void setEneity(HistoryBean eneity) {
        this.eneity = eneity;
    }

    public void initTabs(UserBean dataBean) {
        // Only stored; fragments read it when getItem runs, and FragmentPagerAdapter calls getItem
        // only for pages not yet created, so a value set after a page exists does not reach that
        // page.
        this.loginResult = dataBean;
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        public final String TITLES[] = {"全部", "未收款", "已收款"};


        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            int count = TITLES.length;
            return count;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    Log.d(TAG, "getItem:=============loginResult= " + loginResult);
                    return AccountAllFragment.newInstance(loginResult);
                case 1:
                    return AccountUnpaidFragment.newInstance(loginResult);
                case 2:
                    return AccountPaidFragment.newInstance(loginResult);
            }
            // getCount returns 3, so paging never asks for a position that reaches this fallback.
            return null;
        }
    }
}
