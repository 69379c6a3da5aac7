/*
 * Keeps an activity through a weak reference and hands it back only while it is not collected,
 * finishing or destroyed, so callers get null instead of a dead screen.
 */
package com.pgyersdk.feedback;

import android.app.Activity;
import android.os.Build;

import java.lang.ref.WeakReference;

/**
 * 持有 Activity 的弱引用，仅在其仍可用时返回
 */
public final class ActivityHolder {
    public WeakReference<Activity> activityRef;

    public void setActivityRef(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        if (activityRef == null) {
            return null;
        }
        Activity activity = activityRef.get();
        if (!isUsable(activity)) {
            return null;
        }
        return activity;
    }

    private boolean isUsable(Activity activity) {
        if (activity == null) {
            return false;
        }
        // isDestroyed exists only from API 17, so older versions rely on isFinishing alone.
        boolean isActivityDestroyed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
        return !(activity.isFinishing() || isActivityDestroyed);
    }
}
