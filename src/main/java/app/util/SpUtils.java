/*
 * Static helpers over the private "app_config" preferences file, looked up through the application
 * context on every call. Writes use apply, so the new value can be read at once while the disk
 * write runs in the background. Objects are stored as Gson JSON strings under the same keys.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talsalia.common.base.BaseApplication;

import app.util2.GsonHolder;

/**
 * SharedPreferences 存取（一个文件，所有键共用）
 */
public class SpUtils {

    public static SharedPreferences getPreferences() {
        return BaseApplication.getContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        // A key stored with another type throws ClassCastException, as SharedPreferences does.
        return getPreferences().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    /**
     * 对象以 JSON 保存
     */
    public static void putObject(String key, Object value) {
        putString(key, GsonHolder.getGson().toJson(value));
    }

    /**
     * 未保存过时返回 null
     */
    public static <T> T getObject(String key, Class<T> cls) {
        // A key saved with putObject(key, null) holds the text "null", which also reads back as
        // null.
        return GsonHolder.getGson().fromJson(getString(key, ""), cls);
    }
}
