/*
 * Base for layouts whose binding exposes one RecyclerView; it stores the given list as a final
 * field and forwards component, root view and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object component, View view, int localFieldCount, RecyclerView recyclerView, View divider) {
        super(component, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
