/*
 * Holds the views of a list item with a thumbnail as final fields, each assigned once from views
 * located by the subclass constructor: an ImageView, a ProgressBar and a content TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbProgressBaseBinding extends ViewDataBinding {

    public final ImageView ivThumb;

    public final ProgressBar progress;

    public final TextView tvContent;

    public ThumbProgressBaseBinding(Object component, View view, int localFieldCount, ImageView ivThumb, ProgressBar progress, TextView tvContent) {
        super(component, view, localFieldCount);
        this.ivThumb = ivThumb;
        this.progress = progress;
        this.tvContent = tvContent;
    }
}
