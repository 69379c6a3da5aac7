/*
 * Holds the views of an empty-state panel as final fields, each assigned once from views the
 * subclass constructor has located: an image, a content text view, a tips text view and an
 * operation button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBaseBinding extends ViewDataBinding {

    public final Button btnOperation;

    public final ImageView img;

    public final TextView tvContent;

    public final TextView tvTips;

    public EmptyStateBaseBinding(Object component, View view, int localFieldCount, Button btnOperation, ImageView img, TextView tvContent, TextView tvTips) {
        super(component, view, localFieldCount);
        this.btnOperation = btnOperation;
        this.img = img;
        this.tvContent = tvContent;
        this.tvTips = tvTips;
    }
}
