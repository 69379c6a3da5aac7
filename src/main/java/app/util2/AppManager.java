/*
 * Holds a static, process-wide list of open activities so they can be finished together, for
 * example on logout. Activities add and remove themselves. Both finish methods walk a copy of the
 * list, so removing entries during the loop does not disturb it.
 */
package app.util2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的 Activity，用于退出登录等场景统一关闭
 */
public class AppManager {

    private static final List<Activity> activities = new ArrayList<Activity>();

    public static void addActivity(Activity activity) {
        // Duplicates are ignored, so one removeActivity undoes any number of adds.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAllActivity() {
        // Finishing does not remove an entry here; the list is cleared once, after the loop.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * 关闭除类名为 keepName 之外的所有已记录 Activity
     */
    public static void finishActivities(String keepName) {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            // Matching is on the simple class name, so every recorded activity of that class is
            // kept and stays registered.
            if (!activity.getClass().getSimpleName().equals(keepName)) {
                activities.remove(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
