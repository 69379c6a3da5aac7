/*
 * Declares the views of the measure record list screen, a tab layout, title bar and view pager,
 * and a view model slot. The concrete subclass passes them in after mapping the layout.
 */
package app.measure.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.measure.viewmodel.MeasureRecordListVM;
import com.google.android.material.tabs.TabLayout;

public abstract class AbstractMeasureRecordListBinding extends ViewDataBinding {

    /**
     * Null until MeasureRecordListBinding.setViewModel assigns it.
     */
    public MeasureRecordListVM viewModel;

    public final TabLayout tabLayout;

    public final TitleBar titleBar;
    public final ViewPager viewPager;

    public AbstractMeasureRecordListBinding(Object component, View root, int fieldCount,
                                            TabLayout tabLayout,
                                            TitleBar titleBar,
                                            ViewPager viewPager) {
        super(component, root, fieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
