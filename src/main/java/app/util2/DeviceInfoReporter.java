/*
 * Writes the device model, with spaces turned into hyphens, and the app's versionCode and
 * versionName into MyApplication preferences under fixed keys.
 */
package app.util2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.talsalia.measureapp.activity.MyApplication;

public class DeviceInfoReporter {
    public static void reportDeviceInfo(){
        String model = Build.MODEL;

        MyApplication.getInstance().putPreference("mobileBrand", model.replace(" ", "-"));

        // A NameNotFoundException only prints its stack trace; the model preference has already
        // been stored by then.
        try {
            PackageInfo packInfo = MyApplication.getInstance().getPackageManager()
                    .getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            String versionCode = packInfo.versionCode + "";
            if (versionCode != null) {
                MyApplication.getInstance().putPreference("appVersionNo", versionCode);
                MyApplication.getInstance().putPreference("versionName", packInfo.versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
