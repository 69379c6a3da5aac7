package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLocationBinding extends ViewDataBinding {
    // the location ImageView is passed in but not kept
    public BaseLocationBinding(Object container, View root, int layoutViewId, ImageView uniqueId) {
        super(container, root, layoutViewId);
    }
}
