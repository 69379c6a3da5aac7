// Stand-in for the Android Support Library class of this name, which no served package provides:
// the served SmartRefreshLayout (io.github.scwang90) is built against it. It hands on to AndroidX.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
