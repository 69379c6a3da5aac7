/*
 * Holds the signed-in user and their vehicle in LiveData, backed by SpUtils string preferences
 * that store them as JSON under "user" and "vehicle". The loaders check the LiveData first. On a
 * miss they parse the stored string, return it at once and post it to the LiveData through
 * runOnUi, so the in-memory value can appear after the return. The setters write both the LiveData
 * and the preference. The getters for group id, user id, token and vehicle id all go through these
 * lazy loaders, so any of them returns null when nothing is stored.
 */
package com.talsalia.common.cache;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.common.event.SingleLiveEvent;

import app.util.JsonUtils;
import app.util.SpUtils;

public final class UserCacheManager {

    public static UserCacheManager instance;
    public SingleLiveEvent<User> userLiveEvent = new SingleLiveEvent<>();
    public final MutableLiveData<UserBike> userBikeEvent = new MutableLiveData<>();

    /**
     * Loads both stored values so observers of the two LiveData fields receive them once the
     * posted updates run.
     */
    public UserCacheManager() {
        getUser();
        getUserBike();
    }
    /**
     * A missing or empty preference returns null and leaves the LiveData untouched. Until the
     * posted setValue runs, each further call parses the string again and posts another update.
     */
    public User getUser() {
        if (null == userLiveEvent.getValue()) {
            String userString = SpUtils.getString("user","");
            if (TextUtils.isEmpty(userString)) {
                return null;
            } else {
                final User user = JsonUtils.fromJson2(userString, User.class);
                BaseApplication.getApp().runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        userLiveEvent.setValue(user);
                    }
                });
                return user;
            }
        } else {
            return userLiveEvent.getValue();
        }
    }

    /**
     * Same lazy path as getUser, reading the "vehicle" preference into userBikeEvent.
     */
    public UserBike getUserBike() {
        if (null == userBikeEvent.getValue()) {
            String userBikeString = SpUtils.getString("vehicle","");
            if (TextUtils.isEmpty(userBikeString)) {
                return null;
            } else {
                final UserBike userBike = JsonUtils.fromJson2(userBikeString, UserBike.class);
                BaseApplication.getApp().runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        userBikeEvent.setValue(userBike);
                    }
                });
                return userBike;
            }
        } else {
            return userBikeEvent.getValue();
        }
    }

    public String getGroupId() {
        User u = getUser();
        return null != u ? u.getGroup_id() : null;
    }

    public String getUserId() {
        User u = getUser();
        return null != u ? u.getUserId() : null;
    }

    public String getVehicleId() {
        UserBike userBike = getUserBike();
        // A saved vehicle yields its stored vehicleId.
        return null == userBike ? null : userBike.vehicleId;
    }

    public String getToken() {
        User u = getUser();
        return null != u ? u.getToken() : null;
    }

    /**
     * The first check skips the lock once an instance exists. The second check inside the lock
     * stops two threads that both saw null from each building one.
     */
    public static UserCacheManager getInstance() {
        if (null != instance) {
            return instance;
        }
        synchronized (UserCacheManager.class) {
            if (null == instance) {
                instance = new UserCacheManager();
            }
            return instance;
        }
    }

    /**
     * LiveData.setValue must be called on the main thread, so this setter and setVehicle belong
     * there, unlike the loaders, which post through runOnUi.
     */
    public void setUser(User user) {
        userLiveEvent.setValue(user);
        SpUtils.putString("user", JsonUtils.toJson2(user));
    }

    public void setVehicle(UserBike userBike) {
        userBikeEvent.setValue(userBike);
        SpUtils.putString("vehicle", JsonUtils.toJson2(userBike));
    }

    /**
     * Blanks the preference instead of removing it. getUser treats the empty string as no user,
     * and with the LiveData now null it returns null.
     */
    public void clearUser() {
        SpUtils.putString("user","");
        userLiveEvent.setValue(null);
    }
}
