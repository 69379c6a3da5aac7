/*
 * Binds the common_map_view layout, whose root FrameLayout holds the MapView and a view above it.
 * The layout has no variables, so the binding only looks up the views and tracks a dirty flag. The
 * constructor maps the root into three slots and clears the root tag. It then calls invalidateAll,
 * which sets the flag to 1 and requests a rebind; executeBindings has nothing to set and only
 * clears the flag, after which hasPendingBindings is false.
 */
package app.lib.map.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.talsalia.measure.R;

import app.drawable.ViewIds;

/**
 * common_map_view 布局的绑定：地图和覆盖其上的点击层，无变量。
 */
public class MapViewBinding extends ViewDataBinding {

    /**
     * Slot index per view id; slot 0 holds the root, so mapBindings is asked for 3 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.map_view, 1);
        sViewsWithIds.put(R.id.button, 2);
    }

    public final FrameLayout mboundView0;
    public final MapView mapView;
    public final View button;

    public MapViewBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    public MapViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mapView = (MapView) bindings[1];
        button = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
