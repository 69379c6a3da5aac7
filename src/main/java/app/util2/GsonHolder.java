/*
 * Shares a single Gson instance app-wide through a public static field and its getter.
 */
package app.util2;

import com.google.gson.Gson;

/**
 * 持有全局共用的Gson实例
 */
public class GsonHolder {
    public static Gson gson = new Gson();

    public static  Gson getGson(){
        return gson;
    }
}
