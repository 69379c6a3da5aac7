/*
 * Formats a byte count as a short size label for display.
 */
package app.util2;

import java.util.Locale;

/**
 * 缓存大小显示
 */
public class CacheUtil {

    /**
     * 字节数转为带单位的文本，如 512B、1.50KB、2.00MB
     */
    public static String formatSize(long bytes) {
        // Negative counts also take this branch and print as raw bytes.
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024.0;
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit reaches TB. For example,
        // 1572864 bytes gives 1536.0 KB, then 1.50 MB, printed as "1.50MB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }
}
