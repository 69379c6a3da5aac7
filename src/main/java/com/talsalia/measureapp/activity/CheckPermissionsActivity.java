/*
 * Asks at run time for those of four permissions (coarse and fine location, external storage
 * write, phone state) that are not yet granted. checkPermissions collects the missing ones and
 * requests them all in one call tagged with PERMISSON_REQUESTCODE. When all four are already
 * granted, no request is made.
 */
package com.talsalia.measureapp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 需要定位的页面的基类：进入时申请尚未授予的定位、存储和电话权限（高德定位要用）
 */
public class CheckPermissionsActivity extends BaseActivity {

    /**
     * This request code is sent with the request, so the permission-result callback can recognise
     * it.
     */
    public static final int PERMISSON_REQUESTCODE = 0;

    public static final String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    public static void checkPermissions(Activity activity) {
        List<String> denied = new ArrayList<>();
        for (String permission : needPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Skips the request entirely when nothing is missing, so no system dialog appears.
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), PERMISSON_REQUESTCODE);
        }
    }
}
