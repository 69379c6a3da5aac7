/*
 * Pairs each known Android permission with a system settings action for an Intent and a tip text
 * to show the user. Lookup by permission name always yields an entry, with DEFAULT as the
 * fallback.
 */
package com.talsalia.common.cache;

import android.Manifest;
import android.provider.Settings;
import android.text.TextUtils;

public enum  PermissionCache {

    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION,Settings.ACTION_LOCATION_SOURCE_SETTINGS,"无定位权限，本功能无法使用，请在系统设置中打开定位权限"),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION,Settings.ACTION_LOCATION_SOURCE_SETTINGS,"无定位权限，本功能无法使用，请在系统设置中打开定位权限"),
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE,Settings.ACTION_LOCATION_SOURCE_SETTINGS,"无定位权限，本功能无法使用，请在系统设置中打开定位权限"),
    DEFAULT("default",Settings.ACTION_SETTINGS,"请在设置中打开系统需要的权限");

    public String permission;
    public String setting;
    public String tips;

    PermissionCache(String permission,String setting,String tips) {
        this.permission = permission;
        this.setting = setting;
        this.tips = tips;
    }

    /**
     * Scans values() in declaration order using TextUtils.equals, which treats two nulls as equal.
     * No entry holds a null permission, so a null or unknown name falls through to DEFAULT and the
     * result is never null. For example, "android.permission.CAMERA" matches nothing and returns
     * DEFAULT, which carries Settings.ACTION_SETTINGS.
     */
    public static PermissionCache getPermissionCache(String permission) {
        for(PermissionCache permissionCache:values()) {
            if (TextUtils.equals(permission,permissionCache.permission)) {
                return permissionCache;
            }
        }
        return DEFAULT;
    }
}
