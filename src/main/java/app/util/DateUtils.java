/*
 * Date helpers built on SimpleDateFormat with Locale.CHINA. They format dates and millisecond
 * times, parse strings in the yyyy-MM-dd HH:mm:ss pattern, and produce Chinese relative-time,
 * duration and AM/PM phrases. Parsing goes through parse2, which returns null on bad input;
 * parseToMillis turns that null into -1. getCalendar sets the JVM default time zone to GMT+8 as a
 * side effect, and every formatter created afterwards uses that zone.
 */
package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间转换相关类
 */

public class DateUtils {

    public static final String[] DATE_PATTERNS = new String[]{ // 时间格式模板
            "yyyyMMddHHmmss",
            "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM",
            "yyyy/MM/dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM",
            "yyyy.MM.dd", "yyyy.MM.dd HH:mm:ss", "yyyy.MM.dd HH:mm", "yyyy.MM",
            "yyyyMMdd"
    };

    /**
     * 格式化输出时间
     */
    public static String formatDate(Date date, Object... formatType) {
        if (date == null) return null;
        // Only the first extra argument is used, through toString. With no extra argument,
        // yyyy-MM-dd applies, and a null first element throws NullPointerException.
        return format2(date, formatType != null && formatType.length > 0 ? formatType[0].toString() : "yyyy-MM-dd");
    }

    public static String now() {
        return formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * @return 多久以前
     */
    public static String timeAgo(long ts) {
        // Elapsed whole seconds; a future ts gives a negative value. Example: 7,200,000 ms ago
        // gives 7200 s, which is past 3600 and under 86400, so the result is 7200/3600 = 2 in the
        // hours form. Anything under 180 s gets the just-now text.
        long time = (System.currentTimeMillis() - ts) / 1000;
        if (time < 0) {
            return "未知";
        } else if (time < 180) {
            return "刚刚";
        } else if (time < 3600) {
            return time / 60 + "分钟前";
        } else if (time < 3600 * 24) {
            return time / 3600 + "小时前";
        } else {
            return time / 3600 / 24 + "天前";
        }
    }

    public static String timeDiffFromNow(String target) {
        if (TextUtils.isEmpty(target)) {
            return "";
        } else {
            long targetTs = parseToMillis(target);
            // The current time is formatted and reparsed, so both sides are cut to whole seconds
            // in the same pattern. A target that fails to parse becomes -1, which makes the
            // difference roughly the current epoch time.
            long currentTs = parseToMillis(now());

            return formatDuration(Math.abs(targetTs - currentTs));
        }
    }

    public static long parseToMillis(String target) {
        long res;
        // Only the full seconds pattern is tried. A date-only string fails here and yields -1.
        Date date = parse2(target, DATE_PATTERNS[2]);
        if (date == null) {
            res = -1;
        } else {
            res = date.getTime();
        }
        return res;
    }

    public static String formatDateTimeMillis(long timeMillis) {
        return formatMillisWithPattern(timeMillis, DATE_PATTERNS[2]);
    }

    /**
     * 将日期格式化为上午/下午X点X分
     */
    public static String formatAmPmTime(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }

        Calendar calendar = getCalendar();
        // A string that fails to parse becomes -1 ms, one millisecond before the epoch, and is
        // formatted like any other time.
        calendar.setTimeInMillis(parseToMillis(s));

        int h = calendar.get(Calendar.HOUR_OF_DAY);
        String flag = "上午";
        if (h >= 12) {
            flag = "下午";
            // Hours 13 to 23 become 1 to 11, and noon stays 12 with the afternoon marker. Midnight
            // stays 0 with the morning marker. Minutes are not zero-padded, so 14:05 comes out as
            // afternoon 2 o'clock 5 minutes.
            h = h > 12 ? h - 12 : h;
        }

        return flag + h + "点" + calendar.get(Calendar.MINUTE) + "分";
    }

    public static String formatMillisWithPattern(long timeMillis, Object... formatType) {
        Calendar calendar = getCalendar();
        calendar.setTimeInMillis(timeMillis);

        Date date = calendar.getTime();

        // Same first-argument rule and yyyy-MM-dd default as formatDate, applied after the
        // calendar has set the default zone.
        return formatType != null && formatType.length > 0 ? format2(date, formatType[0].toString()) : format2(date, "yyyy-MM-dd");
    }

    public static String formatNowWithPattern(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /**
     * 将日期格式化为上午/下午X点X分X秒
     */
    public static String formatAmPmWithSeconds(String s) {
        if (TextUtils.isEmpty(s)) return "";
        Calendar calendar = getCalendar();
        calendar.setTimeInMillis(parseToMillis(s));

        // Same hour mapping as formatAmPmTime. Minutes and seconds are printed without zero
        // padding.
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        String flag = "上午";
        if (h >= 12) {
            flag = "下午";
            h = h > 12 ? h - 12 : h;
        }
        return flag + h + "点" + calendar.get(Calendar.MINUTE) + "分" + calendar.get(Calendar.SECOND) + "秒";
    }

    public static String formatDuration(long timeDiff) {
        // Seconds are truncated. Example: 5,430,000 ms is 90 minutes, which gives hours 1 and min
        // 30. Under one hour, only the minutes are shown.
        int hours = (int) (timeDiff / 1000 / 60 / 60);
        int min = (int) ((timeDiff / 1000 / 60) % 60);
        if (hours < 1) {
            return min + "分";
        } else {
            return hours + "小时" + min + "分";
        }
    }


    public static String format2(Date date, String format) {
        // A new formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe, across callers. It takes the default time zone in force when it is
        // constructed.
        SimpleDateFormat s = new SimpleDateFormat(format, Locale.CHINA);
        return s.format(date);
    }

    public static Date parse2(String date, String format) {
        if (date == null) {
            return null;
        }
        try {
            // The formatter is lenient by default and needs to match only a prefix, so text after
            // the pattern is ignored. A mismatch throws ParseException, which becomes null here.
            return new SimpleDateFormat(format, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }


    public static Calendar getCalendar() {
        // Changes the process-wide default zone, not just the zone of the returned calendar.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        return Calendar.getInstance();
    }

}
