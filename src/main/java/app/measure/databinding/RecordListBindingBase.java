/*
 * Base class holding the record list layout's empty page, recycler view and refresh layout, all
 * fixed at construction, plus the view model that a subclass assigns in its setter.
 */
package app.measure.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.common.widget.BaseEmptyPage;
import com.talsalia.common.widget.RefreshLayout;
import com.talsalia.insight.measure.viewmodel.AppMeasureRecordVM;

public abstract class RecordListBindingBase extends ViewDataBinding {

    /**
     * Assigned by AppMeasureRecordListBinding.setVm and null until then.
     */
    public AppMeasureRecordVM viewModel;

    public final BaseEmptyPage emptyPage;

    public final RecyclerView recyclerView;

    public final RefreshLayout refreshLayout;

    public RecordListBindingBase(Object obj, View view, int i12, BaseEmptyPage baseEmptyPage, RecyclerView recyclerView, RefreshLayout refreshLayout) {
        super(obj, view, i12);
        this.emptyPage = baseEmptyPage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
