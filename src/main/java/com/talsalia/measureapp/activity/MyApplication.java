/*
 * Sets up the process at startup and gives app code a static handle to itself plus string
 * preferences. attachBaseContext installs MultiDex first. onCreate then stores the instance and
 * opens the "settingfile" preferences with one shared editor. It also turns off the hidden-API
 * warning by reflection, sets the HTTP client timeout, configures the image cache and
 * pre-initialises the statistics tracker.
 */
package com.talsalia.measureapp.activity;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;

import net.http.client.HttpClientConfig;
import net.http.client.HttpClientManager;

import com.talsalia.common.base.BaseApplication;

import app.util.cache.ImageCacheManager;

import app.analytics.StatisticsTracker;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyApplication extends BaseApplication {
    public android.content.SharedPreferences preferences;
    public android.content.SharedPreferences.Editor editor;

    public static MyApplication instance;
    public static final String App_ID = "YOUR_WECHAT_APP_ID"; // 微信 AppID：占位，与 AppRegister 注册的相同
    /**
     * 当前实例
     */
    public static MyApplication getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    /**
     * 得到某一键值对
     */
    public String getPreference(String key){
        // Returns an empty string when the key is absent.
        return preferences.getString(key, "");
    }

    @Override
    public void syncInitByProcess() {

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can load.
        MultiDex.install(this);
    }

    public final void initHttpClient() {
        HttpClientConfig.Builder builder = new HttpClientConfig.Builder();
        // 35 * 1000 = 35000 is passed to the builder.
        builder.setTimeout(35 * 1000);
        HttpClientManager.getInstance().init(builder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance works for everything initialised below.
        instance = this;

        preferences = getSharedPreferences("settingfile", Context.MODE_PRIVATE);
        editor = preferences.edit();

        disableHiddenApiWarning();

        initHttpClient();

        //图片缓存
        ImageCacheManager.setCacheMode(2);
        ImageCacheManager.setMemCacheSizeMb(100);
        ImageCacheManager.setDiskCacheDir("bitmap");
        ImageCacheManager.init(this);

        StatisticsTracker.PreInitUmeng(this,"BCLD_DEFAULT");
    }

    @Override
    public void asyncInitByProcess() {

    }

    /**
     * 存入一键对
     */
    public void putPreference(String key,String value){
        // commit writes synchronously, so the value is on disk when this returns; all callers
        // share the one editor.
        editor.putString(key, value).commit();
    }

    /**
     * 屏蔽调用隐藏API时的警告弹窗
     */
    public final void disableHiddenApiWarning() {
        // Each reflective step has its own try, so a failure in the first does not skip the
        // second; exceptions are printed and ignored.
        try {
            Class<?> cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor = cls.getDeclaredConstructor(new Class[]{String.class});
            declaredConstructor.setAccessible(true);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        try {
            Class<?> cls2 = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls2.getDeclaredMethod("currentActivityThread", new Class[0]);
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver; the returned
            // object is where the flag is set to true.
            Object invoke = declaredMethod.invoke(null, new Object[0]);
            Field declaredField = cls2.getDeclaredField("mHiddenApiWarningShown");
            declaredField.setAccessible(true);
            declaredField.setBoolean(invoke, true);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

}
