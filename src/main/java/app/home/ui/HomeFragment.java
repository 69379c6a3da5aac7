/*
 * Home screen fragment that wires its view model's events to navigation and drives a banner pager
 * with a matching dot indicator. initView creates both adapters, keeps the indicator in step with
 * page changes and starts the auto-scroll loop. initViewObservable reacts to view model events by
 * launching activities, toggling the in-progress item and reloading banners. The auto-scroll task
 * and scrollToNextBanner repost each other every five seconds until onDestroy removes the pending
 * callback.
 */
package app.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.common.base.BaseFragment;
import com.talsalia.insight.measure.activity.AroundPerimeterMeasureActivity;
import com.talsalia.insight.measure.activity.MapMeasureActivity;
import com.talsalia.insight.measure.activity.MeasureRecordActivity;
import com.talsalia.insight.measure.activity.TerminalMeasureActivity;
import com.talsalia.insight.measure.activity.TerminalMeasuringActivity;
import com.talsalia.insight.measure.activity.WebViewActivity;
import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.ListCarNew_Activity;
import com.talsalia.measureapp.home.vm.HomeVM;

import app.databinding3.HomeBaseBinding;
import app.home.adapter.BannerAdapter;
import app.home.adapter.PageIndicatorAdapter;

public class HomeFragment extends BaseFragment<HomeVM, HomeBaseBinding> {

    public BannerAdapter bannerAdapter;
    public PageIndicatorAdapter indicatorAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        return R.layout.fragment_home_layout;

    }

    @Override
    public int initVariableId() {
        return 20;
    }

    @Override
    public void initView() {
        bannerAdapter = new BannerAdapter();
        // The view model is handed over before the adapter is attached, so every bound banner page
        // receives it.
        bannerAdapter.setHomeViewModel(viewModel);
        binding.vpBanner.setAdapter(bannerAdapter);
        indicatorAdapter = new PageIndicatorAdapter();
        binding.rcIndicator.setAdapter(indicatorAdapter);
        binding.vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Selects the dot for page i whenever the pager settles on a new page, whether the
                // user swiped or the auto-scroll moved it.
                indicatorAdapter.selectItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The first auto-scroll runs five seconds after the view is set up.
        BaseApplication.getApp().runOnUiDelayed(autoScrollTask, SCROLL_DELAY);
    }

    @Override
    public void initViewObservable() {
        viewModel.continueMeasureEvent.observe(this, aBoolean -> {
            // A running measurement resumes with the current measure id; otherwise a new terminal
            // measurement screen opens.
            if (viewModel.isMeasuring.getValue()) {
                TerminalMeasuringActivity.launch(getContext(), viewModel.currentMeasureInfo.Id);
            } else {
                TerminalMeasureActivity.start(getContext());
            }
        });
        viewModel.aroundPerimeterEvent.observe(this, aBoolean ->
                startActivity(new Intent(getContext(), AroundPerimeterMeasureActivity.class)));
        viewModel.mapMeasureEvent.observe(this, aBoolean ->
                startActivity(new Intent(getContext(), MapMeasureActivity.class)));
        viewModel.planningEvent.observe(this, aBoolean ->
                startActivity(new Intent(getContext(), MeasureRecordActivity.class)));
        viewModel.isMeasuring.observe(this, isMeasuring -> {
            if (isMeasuring) {
                binding.clItem.setVisibility(View.VISIBLE);
            } else {
                binding.clItem.setVisibility(View.GONE);
            }
        });
        viewModel.protectionEvent.observe(this, v ->
                ListCarNew_Activity.start((Context) getActivity())
        );
        viewModel.bannerList.observe(this, data -> {
            // Banners and dots are refreshed together, so the dot count follows the banner count.
            bannerAdapter.refresh(data);
            indicatorAdapter.setPageCount(data.size());
        });

        viewModel.bannerClickEvent.observe(this, banner -> {
            // A banner without a URL does nothing when clicked.
            if (TextUtils.isEmpty(banner.Url)) {
                return;
            }
            WebViewActivity.start(getContext(), banner.Url);
        });
    }

    private static final long SCROLL_DELAY = 5000;
    public Runnable autoScrollTask = () -> {
        // With no banners the task does nothing and does not repost itself, so no further scroll
        // is scheduled.
        if (bannerAdapter.getCount() > 0) {
            scrollToNextBanner();
        }
    };

    @Override
    public void onDestroy() {
        // Removes the pending scroll so it cannot run against the binding of a destroyed fragment.
        BaseApplication.getApp().removeCallbacks(autoScrollTask);
        super.onDestroy();
    }

    public final void scrollToNextBanner() {
        int position = binding.vpBanner.getCurrentItem() + 1;
        // Wraps to the first page after the last one. For example, with 3 banners, item 2 goes to
        // 3, which equals the count, so the position becomes 0.
        if (position == bannerAdapter.getCount()) {
            position = 0;
        }
        binding.vpBanner.setCurrentItem(position);
        BaseApplication.getApp().runOnUiDelayed(autoScrollTask, SCROLL_DELAY);
    }
}
