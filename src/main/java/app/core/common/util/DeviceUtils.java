package app.core.common.util;

import android.os.Build;

/**
 * 设备信息
 */
public class DeviceUtils {

    /**
     * 机型名，空格换成 "-"（与 DeviceInfoReporter 保存的 mobileBrand 相同）
     */
    public static String getBrand() {
        // Every space is replaced. For example, "Pixel 7" becomes "Pixel-7".
        return Build.MODEL.replace(" ", "-");
    }
}
