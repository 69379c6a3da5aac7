/*
 * Switches the given activity's status bar into light mode through WindowUtil.
 */
package app.util2;

import android.app.Activity;

import app.util.WindowUtil;

/**
 * 状态栏工具
 */

public class StatusBarHelper {


    public static void setLightStatusBar(Activity activity, int backgroundDrawableResId) {
		WindowUtil.setStatusBarLightMode(activity, true);
    }
}
