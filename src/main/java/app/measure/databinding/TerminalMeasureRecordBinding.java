/*
 * Holds the record list screen's views (a refresh layout, a RecyclerView and an empty page) and
 * the view-model slot that a subclass binds to the refresh layout.
 */
package app.measure.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.common.widget.BaseEmptyPage;
import com.talsalia.common.widget.RefreshLayout;
import com.talsalia.insight.measure.viewmodel.TerminalMeasureRecordVM;

public abstract class TerminalMeasureRecordBinding extends ViewDataBinding {

    public final BaseEmptyPage itemEmpty;

    public final RecyclerView rcTerminalMeasureRecord;

    public final RefreshLayout refreshLayout;

    /**
     * Stays null until the subclass's setViewModel assigns it; it is not observed for changes.
     */
    public TerminalMeasureRecordVM mViewModel;

    public TerminalMeasureRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseEmptyPage itemEmpty, RecyclerView rcTerminalMeasureRecord, RefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemEmpty = itemEmpty;
        this.rcTerminalMeasureRecord = rcTerminalMeasureRecord;
        this.refreshLayout = refreshLayout;
    }
}
