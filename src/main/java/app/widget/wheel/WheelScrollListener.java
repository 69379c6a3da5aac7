package app.widget.wheel;

import com.talsalia.measureapp.time.WheelView;

/**
 * Wheel scrolled listener interface.
 * <p>The onScrollingStarted method is called when Wheel is being scrolling.
 * <p>The onScrollingFinished method is called when Wheel stands fixed
 */
public interface WheelScrollListener {

    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling has finished and the wheel stands still.
     */
    void onScrollingFinished(WheelView wheel);
}
