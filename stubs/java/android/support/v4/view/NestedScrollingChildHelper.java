// Stand-in for the Android Support Library class of this name, which no served package provides:
// the served SmartRefreshLayout (io.github.scwang90) is built against it. It hands on to AndroidX.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
