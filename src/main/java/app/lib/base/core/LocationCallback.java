/*
 * Receives each new location fix that LocationManager2 dispatches.
 */
package app.lib.base.core;

import android.location.Location;

/**
 * 定位结果回调
 */
public interface LocationCallback {
    void location(Location location);
}
