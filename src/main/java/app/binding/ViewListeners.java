/*
 * Attaches one listener to many views at once. The bind methods check that the fragment view
 * itself implements the listener interface and do nothing if it does not. They then pass it to the
 * setAll methods, which register that same listener on each view given.
 */
package app.binding;

import android.view.View;

import app.base.fragment.FragmentView;

public class ViewListeners {

    public static void bindClick(FragmentView view, View... clickViews) {
        if (!(view instanceof View.OnClickListener)) return;
        setOnClickListenerAll((View.OnClickListener) view, clickViews);
    }

    public static void bindFocusChange(FragmentView view, View... clickViews) {
        if (!(view instanceof View.OnFocusChangeListener)) return;
        setOnFocusChangeListenerAll((View.OnFocusChangeListener) view, clickViews);
    }

    public static void setOnClickListenerAll(View.OnClickListener listener, View...
            clickViews) {
        // A null or empty varargs array does nothing, but a null element inside the array still
        // throws when its setter is called.
        if (clickViews == null || clickViews.length == 0) return;
        for (View view : clickViews) {
            view.setOnClickListener(listener);
        }
    }

    public static void setOnFocusChangeListenerAll(View.OnFocusChangeListener listener,
                                                   View... clickViews) {
        if (clickViews == null || clickViews.length == 0) return;
        for (View view : clickViews) {
            view.setOnFocusChangeListener(listener);
        }
    }
}
