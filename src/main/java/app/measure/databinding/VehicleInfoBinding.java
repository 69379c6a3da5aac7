/*
 * Wraps the vehicle info layout: a root ConstraintLayout and a FrameLayout container located
 * through VIEWS. It accepts the BR.vehicleVm variable and tracks pending work in dirtyFlags. Its
 * executeBindings only clears those flags, so no view in this layout is written to here.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.BR;
import app.drawable.ViewIds;

import com.talsalia.insight.cars.viewmodel.VehicleInfoVM;

public class VehicleInfoBinding extends FrameBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps the container's id to slot 1; slot 0 is the root.
     */
    public static final SparseIntArray VIEWS;
    public long dirtyFlags;

    public final ConstraintLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS = sparseIntArray;
        sparseIntArray.put(ViewIds.container, 1);
    }

    public VehicleInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, INCLUDES, VIEWS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i12, Object obj) {
        // Any id other than BR.vehicleVm returns false.
        if (BR.vehicleVm != i12) {
            return false;
        }
        setVm((VehicleInfoVM) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i12, Object obj, int i13) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 and requests a rebind; executeBindings then clears the bit without acting
            // on it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public VehicleInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[1]);
        // All bits stay set until invalidateAll narrows them to 2.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false once this pass has run.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public void setVm(VehicleInfoVM vehicleInfoVM) {
    }
}
