/*
 * Prints a message at error level in consecutive chunks, so long text is split across several log
 * entries instead of being held in one.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Log;

/**
* 打印长日志的工具类
*/
public final class LongLogPrinter {

    /**
     * 超过单段长度上限的文本需要分割打印
     * @param tag 标签
     * @param msg 打印的内容
     */
    public static void logLong(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        try {
            // The chunk size shrinks as the tag grows. A 3-character tag gives 1998 characters per
            // chunk, so a 5000-character message prints as 1998, 1998 and 1004. A null tag throws
            // here; the exception is caught below and nothing is printed.
            int maxLength = 2001 - tag.length();
            // 超过单段长度时
            while (msg.length() > maxLength  ) {
                String logContent = msg.substring(0, maxLength );
                msg = msg.substring(maxLength );
                Log.e(tag, logContent);
            }
            // 将剩余的打印出来
            Log.e(tag, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
