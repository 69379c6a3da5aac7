/*
 * Hosts a three-tab task center: unaccepted, accepted and finished task lists in a swipeable
 * pager, tab labels, and an indicator line that follows the swipe. initViews finds the views,
 * sizes the indicator to one tab's width, and installs an adapter that creates the three fragments
 * and keeps references to them. A page listener recolors the tabs, asks the selected fragment to
 * reload, and records currentTab, which onPageScrolled uses as the base position for the
 * indicator. The static flags acceptedRefresh and finishedRefresh are read in onResume to jump to
 * the matching tab, and the static taskId outlives any single instance.
 */
package com.talsalia.measureapp.activity.dikuai;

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

import app.task.fragment.TaskListFragment;
import app.task.fragment.WeijieshouFragment;
import app.task.fragment.YijieshouFragment;
import app.util2.CommonUtils;
import app.util2.Logger;
import app.util2.StatusBarHelper;

public class MyTaskAct extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so it is shared by all instances and survives the activity; each onCreate with an
     * intent overwrites it with the "id" extra, or null if that extra is absent.
     */
    public static String taskId;
    public TextView titleText;
    public RelativeLayout backLayout;

    public MyViewPager viewPager;
    /**
     * Must equal the adapter's page count of 3, because the indicator width and its margins are
     * computed as slots of width screenWidth / tabCount.
     */
    public int tabCount = 3;
    public FragmentManager fragmentManager;
    public TaskPagerAdapter pagerAdapter;

    public TextView unacceptedTab;
    public TextView acceptedTab;
    public TextView finishedTab;
    public LinearLayout indicatorLayout;
    public View indicatorLine;
    /**
     * Index of the last selected page, updated only in onPageSelected; it starts at 0, matching
     * the pager's first page.
     */
    public int currentTab;
    /**
     * These three are assigned only when the adapter's getItem runs for their position and stay
     * null until then, which is why onPageSelected checks each one for null.
     */
    public WeijieshouFragment unacceptedFragment;
    public YijieshouFragment acceptedFragment;
    public TaskListFragment finishedFragment;
    public int screenWidth;
    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper; onDestroy clears whatever is still queued.
     */
    public Handler handler = new Handler();

    /**
     * Boxed flags unboxed in onResume; setting one to true makes the next resume switch to page 1
     * (accepted) or page 2 (finished) and clear the flag.
     */
    public static Boolean acceptedRefresh = false;
    public static Boolean finishedRefresh = false;

    public static boolean pendingRefresh;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Each tab label maps to its page through selectTab; the back area closes the screen.
        switch (v.getId()) {
            case R.id.rr_back:
                finish();
                break;
            case R.id.id_weijieshou_tv:
                selectTab(R.id.id_weijieshou_tv);
                break;
            case R.id.id_yijieshou_tv:
                selectTab(R.id.id_yijieshou_tv);
                break;
            case R.id.id_finish_tv:
                selectTab(R.id.id_finish_tv);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatusBar(this);
        setContentView(R.layout.activity_mytask);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        if (getIntent() != null) {
            taskId = getIntent().getStringExtra("id");
            Log.d("MyTaskAct", "onCreate2222222222222:id== " + taskId);
        }
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so nothing queued runs against
        // a destroyed activity.
        handler.removeCallbacksAndMessages(null); // 清除所有 Handler 消息
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only one flag is handled per resume: if both are true, the accepted tab wins and
        // finishedRefresh stays set until the next resume.
        if (acceptedRefresh) {
            acceptedRefresh = false;
            viewPager.setCurrentItem(1);
            Logger.logDebug("=========已使用的刷新======" + acceptedRefresh);

        } else if (finishedRefresh) {
            finishedRefresh = false;
            viewPager.setCurrentItem(2);
            Logger.logDebug("=========已使用的刷新======" + acceptedRefresh);

        }



    }


    public final void initViews() {
        titleText = findViewById(R.id.titletext);
        backLayout = findViewById(R.id.rr_back);

        titleText.setText("任务中心");
        fragmentManager = getSupportFragmentManager();
        unacceptedTab = findViewById(R.id.id_weijieshou_tv);
        acceptedTab = findViewById(R.id.id_yijieshou_tv);
        finishedTab = findViewById(R.id.id_finish_tv);
        indicatorLayout = findViewById(R.id.ll_indcate);
        indicatorLine = findViewById(R.id.id_tab_line_iv);
        viewPager = findViewById(R.id.myviewpager);

        // Must come after indicatorLine and indicatorLayout are found, since it reads their layout
        // params; it also sets screenWidth, which onPageScrolled depends on.
        updateIndicatorWidth();

        unacceptedTab.setOnClickListener(this);
        acceptedTab.setOnClickListener(this);
        finishedTab.setOnClickListener(this);
        backLayout.setOnClickListener(this);

        pagerAdapter = new TaskPagerAdapter(fragmentManager);
        // A limit of 2 keeps pages on both sides alive, so with three pages no fragment is
        // destroyed once it has been created.
        viewPager.setOffscreenPageLimit(2);

        viewPager.setCanScorll(true);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //position是当前页面，offset为滑动距离的百分比，positionOffsetPixels为滑动距离的具体数值
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicatorLine.getLayoutParams();
                // Each slot is screenWidth / tabCount wide. Swiping right (position == currentTab)
                // adds offset × slot to the current slot's start, and swiping left (position ==
                // currentTab - 1) subtracts (1 - offset) × slot. With width 1080 (slot 360), going
                // from 1 to 0 at offset 0.25 gives -0.75 × 360 + 360 = 90. Any combination not
                // listed leaves the margin unchanged.
                if (currentTab == 0 && position == 0) {
                    params.leftMargin = (int) (screenWidth * 1.0 / tabCount * positionOffset +
                            currentTab * (screenWidth / tabCount));
                } else if (currentTab == 1 && position == 0) {

                    params.leftMargin = (int) (-(1.0f - positionOffset) * (screenWidth * 1.0 / tabCount) +
                            currentTab * (screenWidth / tabCount));

                } else if (currentTab == 1 && position == 1) {
                    Log.d("MyTaskAct", "onPageScrolled: ===== 1->2//已使用=======");
                    params.leftMargin = (int) (screenWidth * 1.0 / tabCount * positionOffset +
                            currentTab * (screenWidth / tabCount));

                } else if (currentTab == 2 && position == 1) {

                    params.leftMargin = (int) (-(1.0f - positionOffset) * (screenWidth * 1.0 / tabCount) +
                            currentTab * (screenWidth / tabCount));

                } else if (currentTab == 2 && position == 2) {

                    params.leftMargin = (int) (screenWidth * 1.0 / tabCount * positionOffset +
                            currentTab * (screenWidth / tabCount));
                }
                // The params object is changed in place, and setting it again is what triggers a
                // layout pass with the new margin.
                indicatorLine.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // Every tab goes back to the hint color first, so only the selected one ends up
                // highlighted.
                resetTabColors();
                switch (position) {
                    case 0:
                        unacceptedTab.setTextColor(getResources().getColor(R.color.workcolor_new));
                        if (unacceptedFragment != null) {
                            // The list reloads on every selection, so returning to a tab refreshes
                            // its list, not only the first visit.
                            unacceptedFragment.reload();
                        }
                        break;

                    case 1:
                        acceptedTab.setTextColor(getResources().getColor(R.color.workcolor_new));
                        if (acceptedFragment != null) {
                            acceptedFragment.reload();
                        }
                        break;
                    case 2:
                        finishedTab.setTextColor(getResources().getColor(R.color.workcolor_new));
                        if (finishedFragment != null) {
                            finishedFragment.refresh();
                        }
                        break;

                }
                // Overrides the indicator color that resetTabColors just applied.
                indicatorLine.setBackgroundColor(getResources().getColor(R.color.workcolor_new));
                // Updated last so that the next onPageScrolled measures from the newly selected
                // slot.
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * The casts require the indicator line to sit in a RelativeLayout and the indicator container
     * in a LinearLayout. The width is the container's inner width divided by the tab count: 1080
     * with margins of 30 and 30 gives 340.
     */
    public final void updateIndicatorWidth() {
        screenWidth = CommonUtils.getDisplayMetrics2((Context) this).widthPixels;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicatorLine.getLayoutParams();

        LinearLayout.LayoutParams linerParams = (LinearLayout.LayoutParams) indicatorLayout.getLayoutParams();
        params.width = (screenWidth - linerParams.leftMargin - linerParams.rightMargin) / tabCount;
        indicatorLayout.setLayoutParams(linerParams);
        indicatorLine.setLayoutParams(params);

    }

    /**
     * Ids other than the three tabs are ignored; setCurrentItem scrolls the pager, which fires the
     * page listener above.
     */
    public void selectTab(int id) {
        if (id == R.id.id_weijieshou_tv) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.id_yijieshou_tv) {
            viewPager.setCurrentItem(1);
        } else if (id == R.id.id_finish_tv) {
            viewPager.setCurrentItem(2);
        }
    }


    public final void resetTabColors() {
        acceptedTab.setTextColor(getResources().getColor(R.color.hintbg));
        unacceptedTab.setTextColor(getResources().getColor(R.color.hintbg));
        finishedTab.setTextColor(getResources().getColor(R.color.hintbg));
        indicatorLine.setBackgroundColor(getResources().getColor(R.color.indicatorColor));
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, and each
     * page is given its position as a string argument.
     */
    public class TaskPagerAdapter extends FragmentPagerAdapter {

        public final String[] titles = {"未接受", "已接受", "已完成"};

        public TaskPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // 返回对应位置的 Fragment
            switch (position) {
                case 0:
                    Log.d("MyTaskAct", "onPageScrolled: ===== return到了，刷新了吗=" + "未使用" + "=====");
                    unacceptedFragment = WeijieshouFragment.newInstance2("0");

                    return unacceptedFragment;
                case 1:
                    acceptedFragment = YijieshouFragment.newInstance3("1");

                    return acceptedFragment;
                case 2:
                    Log.d("MyTaskAct", "onPageScrolled: ===== return到了，刷新了吗=" + "已过期" + "=====");
                    finishedFragment = TaskListFragment.newInstance4("2");
                    return finishedFragment;
            }
            // Reached only for positions outside 0 to 2, which the pager does not request because
            // getCount returns 3.
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * The "id" key must match the one onCreate reads into the static taskId.
     */
    public static void start(Context context, String taskId) {
        Intent intent = new Intent(context, MyTaskAct.class);
        intent.putExtra("id", taskId);
        context.startActivity(intent);
    }
}
