/*
 * Singleton that registers one callback with LocationManager2 and fans each location fix out to
 * LocationObserver objects. addObserver hands over the last known fix at once if there is one. A
 * single-use observer is dropped after its first delivery, either right away in addObserver or
 * inside the dispatch loop. The observers list is shared by addObserver, removeObserver and that
 * callback.
 */
package app.location;

import android.app.Application;
import android.location.Location;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.lib.base.core.LocationCallback;
import app.lib.base.core.LocationManager2;

public final class LocationDispatcher {
    public static LocationDispatcher instance;
    public LocationManager2 locationManager;
    public List<LocationObserver> observers = new ArrayList<>();

    public LocationDispatcher(Application context) {
        super();
        locationManager = LocationManager2.getInstance();
        locationManager.init(context);
        locationManager.addCallback(new LocationCallback() {
            @Override
            public void location(Location location) {
                // 当前观察者的数量
                int size = observers.size();
                // 分发到观察者
                for (int ix = size - 1; ix >= 0; ix--) {
                    // Walking from the end lets remove(ix) drop a single-use observer without
                    // shifting the entries still to visit; with [A, B] and B single-use, B is
                    // notified and removed at ix 1, then A is notified at ix 0.
                    LocationObserver observer = observers.get(ix);
                    if (observer != null) {
                        observer.location(location);

                        Log.d("location"," latitude-->"+location.getLatitude()
                                +" || longitude --> "+location.getLongitude());
                        // 如果只用做一次的
                        if (observer.isSingle())
                            observers.remove(ix);
                    }
                }
            }
        });
    }


    /**
     * Only the Application passed on the first call is used; later callers get the same instance
     * and their argument is ignored.
     */
    public static LocationDispatcher getInstance(Application context) {
        // Fast path skips the lock once built; the second null check inside the lock stops two
        // threads that both saw null from each creating an instance.
        if (instance != null) return instance;
        synchronized (LocationDispatcher.class) {
            if (instance == null) {
                instance = new LocationDispatcher(context);
            }
        }
        return instance;
    }

    public void addObserver(LocationObserver observer) {
        // A fix already known is delivered immediately, after which a single-use observer is not
        // stored while a lasting one is kept for later fixes.
        Location location = locationManager.getLocation();
        if (location != null && observer != null) {
            // 已有位置时直接回调给观察者
            observer.location(location);
            // 并且当前的观察者是作用一次的就没必要在添加
            if (observer.isSingle())
                return;
        }
        // 再次判断非空后加入集合
        if (observer != null) observers.add(observer);
    }

    /**
     * Removing an observer that is not in the list leaves the list unchanged.
     */
    public void removeObserver(LocationObserver observer) {
        observers.remove(observer);
    }

    public interface LocationObserver {
        /**
         * 当前函数做是否作用一次判断
         */
        boolean isSingle();
        /**
         * Called with each fix while the observer is registered.
         */
        void location(Location location);
    }


}
