/*
 * Sets fixed title strings on a title bar and binds nothing else. There are no variables or
 * observed fields. The single bit 0x1, set by invalidateAll, makes executeBindings apply the two
 * strings once per full rebind.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.StringResources;

import com.talsalia.common.widget.TitleBar;

public class MeasureAreaTitleBinding extends AbstractMeasureAreaTitleBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * No id lookup table, so the mapper fills only the two tagged slots: 0 the root and 1 the
	 * title bar.
	 */
	public static final SparseIntArray sViewsWithIds = null;

	public final ConstraintLayout rootLayout;

	/**
	 * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
	 */
	public long dirtyFlags = -1L;

	public MeasureAreaTitleBinding(DataBindingComponent bindingComponent, View root) {
		// Two slots are enough for the root and the title bar.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	public MeasureAreaTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
			(TitleBar) bindings[1]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleBar.setTag(null);
		setRootTag(root);
		// Requests the first pass once the fields are assigned.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only bit this binding ever sets.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// fieldCount is 0, so there are no observed fields to react to.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirty;
		synchronized (this) {
			// Taken and cleared under the lock; the title bar is updated outside it.
			dirty = dirtyFlags;
			dirtyFlags = 0;
		}

		if ((dirty & 0x1L) != 0) {
			TitleBar tb = this.titleBar;
			// Uses the same two string resources as MeasureAreaHomeBinding.
			tb.setRightText(tb.getResources().getString(StringResources.measure_area_home_title_operation));

			TitleBar tb2 = this.titleBar;
			tb2.setTitle(tb2.getResources().getString(StringResources.measure_area_home_title));
		}
	}
}
