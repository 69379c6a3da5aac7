/*
 * Shows messages in a two-page swipeable view, with two tab headers above it and an indicator line
 * beneath them. A tab click goes through selectTab to the pager. The pager's page-change listener
 * then recolours the tab titles and records currentPage. While swiping, the listener moves the
 * indicator by setting its left margin from screenWidth and tabCount, sending a local
 * "click_quanbu" or "click_weidu" broadcast on the way. The back layout sends an "updateunread"
 * broadcast, clears ProfileFragment.needRefresh and closes. onCreate sets the layout and the
 * broadcast manager before initViews, since the views and listeners use both.
 */
package com.talsalia.measureapp.activity;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.talsalia.measure.R;
import com.talsalia.measureapp.util.MyViewPager;

import app.history.ProfileFragment;
import app.message.fragment.AllMessageFragment;
import app.message.fragment.UnreadMessageFragment;
import app.util2.CommonUtils;
import app.util2.StatusBarHelper;

public class MessageListActivity extends BaseActivity implements View.OnClickListener {

    public LinearLayout quanbuLayout; // 全部消息 tab
    public LinearLayout weiduLayout; // 未读消息 tab

    public RelativeLayout backLayout; // 返回层
    public MyViewPager viewPager; // 翻页
    public LinearLayout indicatorLayout;
    public View tabLine; // 游标

    /**
     * Index of the selected page, written only in onPageSelected; onPageScrolled reads it to tell
     * which way a swipe is going.
     */
    public int currentPage; // 当前页面下标

    public FragmentManager fragmentManager;

    public LocalBroadcastManager localBroadcastManager;

    public Handler handler = new Handler();
    public TextView weiduTextView;
    public TextView quanbuTextView;
    /**
     * Display width in pixels, set by updateIndicatorWidth before the page listener is attached;
     * the indicator's offsets are fractions of it.
     */
    public int screenWidth;
    /**
     * Both the indicator width and its offsets are divided by this; it matches the two titles in
     * MessagePagerAdapter.
     */
    public int tabCount = 2;
    public MessagePagerAdapter pagerAdapter;

    /**
     * @Description: 发送全部消息标签的广播
     */
    public final void sendQuanbuBroadcast() {
        Log.d("MessageListActivity", "sendMyBroacast_one0000:===========sendMyBroacast_one ");
        // Sent through LocalBroadcastManager, so only receivers registered in this process for
        // this action get it.
        Intent intent = new Intent("click_quanbu");
        intent.putExtra("Click_quanbu", "Click_quanbu");
        localBroadcastManager.sendBroadcast(intent);
    }


    /**
     * @Description: 发送未读消息标签的广播
     */
    public final void sendWeiduBroadcast() {
        Log.d("MessageListActivity", "sendMyBroacast_click_weidu:===========sendMyBroacast_click_weidu ");
        Intent intent = new Intent("click_weidu");
        intent.putExtra("Click_weidu", "Click_weidu");
        localBroadcastManager.sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any runnable or message still queued on handler, so none runs against the
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        // Closes directly, without the "updateunread" broadcast that a click on the back layout
        // sends.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static void launch(Context paramContext) {
        paramContext.startActivity(new Intent(paramContext, MessageListActivity.class));
    }


    /**
     * @Description: 发送更新未读数量的广播
     */
    public final void sendUnreadRefreshBroadcast() {
        // Sent on the back-layout click, before the activity finishes.
        Intent intent = new Intent("updateunread");
        intent.putExtra("refash", "refash");
        localBroadcastManager.sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.setLightStatusBar(MessageListActivity.this, R.color.black);
        BaseActivity.setTranslucentStatusBar(this);

        setContentView(R.layout.activity_message);

        // Must be set before initViews, since scrolling the pager sends broadcasts through it.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        initViews();
    }

    public final void initViews() {
        fragmentManager = getSupportFragmentManager();

        quanbuLayout = (LinearLayout) findViewById(R.id.id_quanbunews_ll);
        weiduLayout = (LinearLayout) findViewById(R.id.id_weidunews_ll);

        backLayout = (RelativeLayout) findViewById(R.id.rr_back);

        //游标布局
        indicatorLayout = (LinearLayout) findViewById(R.id.ll_indcate);
        tabLine = (View) findViewById(R.id.id_tab_line_iv);
        viewPager = (MyViewPager) findViewById(R.id.myviewpager);

        // Runs before the page listener is attached, so screenWidth is set by the time
        // onPageScrolled first uses it.
        updateIndicatorWidth();

        //二级标题
        quanbuTextView = (TextView) findViewById(R.id.id_quanbunews_tv);
        weiduTextView = (TextView) findViewById(R.id.id_weidunews_tv);

        quanbuLayout.setOnClickListener(this);
        weiduLayout.setOnClickListener(this);

        backLayout.setOnClickListener(this);

        pagerAdapter = new MessagePagerAdapter(fragmentManager);
        // With two pages, a limit of 1 keeps both fragments alive, so switching tabs does not
        // rebuild either.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCanScorll(true);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Both titles and the line go back to their idle colours first. The switch then
                // colours only the selected title, and the line is recoloured after it.
                resetTabColors();
                switch (position) {
                    case 0:
                        quanbuTextView.setTextColor(getResources().getColor(
                                R.color.workcolor_new));
                        break;
                    case 1:
                        weiduTextView.setTextColor(getResources().getColor(
                                R.color.workcolor_new));
                        break;
                    default:
                        break;
                }
                tabLine.setBackgroundColor(getResources().getColor(
                        R.color.workcolor_new));
                // Stored after the colours, so onPageScrolled sees the new page from its next
                // callback on.
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tabLine
                        .getLayoutParams();
                // Example with screenWidth 1080 and two tabs (540 each): swiping from page 0 at
                // offset 0.5 gives leftMargin 0.5 × 540 + 0 = 270, halfway to the second tab. The
                // broadcast goes out on every scroll callback that takes this branch, not once per
                // swipe.
                if (currentPage == 0 && position == 0) { // 0->1
                    sendQuanbuBroadcast();
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / tabCount)
                            + currentPage * (screenWidth / tabCount));
                } else if (currentPage == 1 && position == 0) {
                    // Swiping back from page 1 reports position 0 with an offset falling toward 0.
                    // At offset 0.25 the margin is -(0.75) × 540 + 1 × 540 = 135, so the line
                    // slides left toward the first tab.
                    sendWeiduBroadcast();
                    lp.leftMargin = (int) ((-(1 - positionOffset)) * (screenWidth * 1.0 / tabCount)
                            + currentPage * (screenWidth / tabCount));
                } else if (currentPage == 1 && position == 1) {
                    // With page 1 at rest (position 1, offset 0) the margin is 0 × 540 + 540 =
                    // 540. The second term uses integer division: on an odd width such as 1081 it
                    // gives 540, while the first term divides to 540.5.
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / tabCount)
                            + currentPage * (screenWidth / tabCount));
                }
                // The changed margin only takes effect once the params are set back on the view.
                tabLine.setLayoutParams(lp);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 按屏幕宽度和标签数设置游标宽度
     */
    public final void updateIndicatorWidth() {
        screenWidth = CommonUtils.getDisplayMetrics2(this).widthPixels;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tabLine
                .getLayoutParams();
        LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) indicatorLayout.getLayoutParams();
        int marginW = layout.leftMargin + layout.rightMargin;
        // With screenWidth 1080 and left and right container margins of 20 each, the line is (1080
        // − 40) / 2 = 520 pixels wide; integer division drops any remainder.
        lp.width = (screenWidth - marginW) / tabCount;
        // Reapplies the container's params unchanged.
        indicatorLayout.setLayoutParams(layout);
        tabLine.setLayoutParams(lp);
    }

    public final void resetTabColors() {
        quanbuTextView.setTextColor(getResources().getColor(
                R.color.hintbg));
        weiduTextView.setTextColor(getResources().getColor(
                R.color.hintbg));
        tabLine.setBackgroundColor(getResources().getColor(
                R.color.indicatorColor));
    }

    @Override
    public void onClick(final View view) {
        int id = view.getId();
        switch (id) {
            case R.id.id_quanbunews_ll:
                // Both tab cases pass the clicked id to selectTab, which maps it to a page index.
                selectTab(view.getId());
                break;

            case R.id.id_weidunews_ll:
                selectTab(view.getId());
                break;

            case R.id.rr_back:
                //通知更新未读数量
                sendUnreadRefreshBroadcast();

                // Static flag on ProfileFragment, set false before this activity finishes.
                ProfileFragment.needRefresh = false;

                finish();
                break;
        }
    }

    public void selectTab(int id) {
        switch (id) {
            case R.id.id_quanbunews_ll:
                // A page change makes the pager fire the listener set in initViews, which updates
                // colours, currentPage and the indicator; selecting the page already shown changes
                // nothing.
                viewPager.setCurrentItem(0);
                break;
            case R.id.id_weidunews_ll:
                viewPager.setCurrentItem(1);
                break;
        }
    }


    /**
     * Creates the two fragments on demand. getCount comes from titles, so the pager only asks for
     * positions 0 and 1.
     */
    public class MessagePagerAdapter extends FragmentPagerAdapter {

        public final String[] titles = {"全部消息",  "未读消息"};

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return AllMessageFragment.newInstance5();
                case 1:
                    return UnreadMessageFragment.newInstance6();
            }

            // Reached only for a position other than 0 or 1, which getCount's value of 2 keeps the
            // pager from requesting.
            return null;
        }


        @Override
        public CharSequence getPageTitle(int position) {

            // An index outside 0–1 throws ArrayIndexOutOfBoundsException.
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
