/*
 * Holds the three text views of a message card (title, content and an OK label) as final fields,
 * each set once from views the subclass constructor has already located.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardMessageBaseBinding extends ViewDataBinding {

    public final TextView tvContent;

    public final TextView tvOk;

    public final TextView tvTitle;

    public CardMessageBaseBinding(Object component, View view, int localFieldCount, TextView tvContent, TextView tvOk, TextView tvTitle) {
        super(component, view, localFieldCount);
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }
}
