/*
 * Lazily created singleton that listens to GPS and network location on the main thread, keeps the
 * newest fix, and passes each new fix to every registered callback. Fixes arrive only after init
 * has been called. This class offers no way to remove a callback.
 */
package app.lib.base.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统定位（GPS + 网络）：记住最近一次定位，并把每次定位分发给回调
 */
public class LocationManager2 implements LocationListener {
    public static LocationManager2 instance;
    public final List<LocationCallback> callbacks = new ArrayList<>();
    public Location location;

    public static synchronized LocationManager2 getInstance() {
        if (instance == null) {
            instance = new LocationManager2();
        }
        return instance;
    }

    public void init(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        requestUpdates(manager, LocationManager.GPS_PROVIDER);
        requestUpdates(manager, LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 没有定位权限或没有该定位源时不定位
     */
    public void requestUpdates(LocationManager manager, String provider) {
        try {
            Location last = manager.getLastKnownLocation(provider);
            // The last-known fix only seeds the value while nothing is known yet, so the first
            // provider that has one sets it until a live update replaces it.
            if (last != null && location == null) location = last;
            // Asks for updates every 2 seconds with no minimum distance, so the device reports at
            // that rate even when it is not moving.
            manager.requestLocationUpdates(provider, 2000L, 0f, this, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            Log.w("location", provider + ": " + e.getMessage());
        }
    }

    public void addCallback(LocationCallback callback) {
        callbacks.add(callback);
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        // Iterates over a copy, so a callback added during dispatch does not break the loop and
        // first receives the next fix.
        for (LocationCallback callback : new ArrayList<>(callbacks)) {
            callback.location(location);
        }
    }
}
