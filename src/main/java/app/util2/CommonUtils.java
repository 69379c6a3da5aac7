/*
 * Gathers helpers used across the app: SimpleDateFormat-based date parsing and formatting,
 * conversion of a JSON track array into HisGuijiBean objects, dp-to-pixel conversion, number
 * formatting, regex checks on input, network and asset access, dialogs and local broadcasts. Each
 * method builds its own formatter or pattern per call, so no formatter state is shared. The one
 * shared field is lastClickTime, which isFastClick reads and writes. Several date helpers build on
 * each other; getStartDate, getEndDate and getMonthDays all format through formatDate.
 */
package app.util2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talsalia.measureapp.bean.HisGuijiBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * Holds the time in ms of the previous isFastClick call. It starts at 0, so the first call
     * reports a slow click.
     */
    public static long lastClickTime;

    /**
     * Parses strTime with pattern1 and rewrites it with pattern2, e.g. "09:30" with "HH:mm" and
     * "HHmm" gives "0930". On a parse failure the stack trace is printed and an empty string is
     * returned.
     */
    public static String convertDateFormat(String strTime, String pattern1, String pattern2){
        SimpleDateFormat sdf1 = new SimpleDateFormat(pattern1);
        SimpleDateFormat sdf2 = new SimpleDateFormat(pattern2);
        String date = "";
        try {
            date = sdf2.format(sdf1.parse(strTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Empty or null input returns null, while "[]" returns an empty list, so callers must handle
     * both. GpsDateTime and SPEED are read from every element. The four realtime fields are set
     * only when their key is present; otherwise the bean keeps its own defaults.
     */
    public static ArrayList<HisGuijiBean> parseTrackList(String resultJson) {
        ArrayList<HisGuijiBean> trackList = new ArrayList<>();
        if (TextUtils.isEmpty(resultJson)) {
            return null;
        }
        String jsonStr = resultJson;
        JSONArray array = JSON.parseArray(jsonStr);
        int arrayLength = array.size();
        for (int i = 0; i < arrayLength; i++) {
            JSONObject object = array.getJSONObject(i);
            HisGuijiBean p = new HisGuijiBean();
            p.setRTIME(object.getString("GpsDateTime"));
            p.setSPEED(object.getDoubleValue("SPEED"));
            if (object.containsKey("RealtimeDepth")) {
                p.setRealtimeDepth(object.getString("RealtimeDepth"));
            }
            if (object.containsKey("RealtimeSprayDose")) {
                p.setRealtimeSprayDose(object.getDoubleValue("RealtimeSprayDose"));
            }
            if (object.containsKey("RealtimeFertilizationRate")) {
                p.setRealtimeFertilizationRate(object.getDoubleValue("RealtimeFertilizationRate"));
            }
            if (object.containsKey("RealtimeWheatYield")) {
                p.setRealtimeWheatYield(object.getDoubleValue("RealtimeWheatYield"));
            }
            trackList.add(p);
        }
        return trackList;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
     * + 0.5 = 28.
     */
    public static int dpToPx(Context c, float dp) {
        DisplayMetrics display = c.getResources().getDisplayMetrics();
        return (int)((dp * display.density) + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics2(Context c) {
        Resources resources = c.getResources();
        return resources.getDisplayMetrics();
    }

    /**
     * Joins the two values with a '|' separator, so "a" and "b" give "a|b". A null argument is
     * appended as the text "null".
     */
    public static String joinWithPipe(String str1,String str2){
        StringBuffer sb1=new StringBuffer();
        return sb1.append(str1).append("|").append(str2).toString();
    }

    /**
     * Always prints two decimals, using DecimalFormat's default half-even rounding: 3.14159 gives
     * "3.14" and 2 gives "2.00". d must be a Number, or format throws IllegalArgumentException.
     */
    public static String formatDecimal(Object d) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    /**
     * 发送本地广播
     *
     * @param intent
     */
    public static void sendLocalBroadcast(Context context, Intent intent) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Drops the fraction, then takes the whole minutes: 125.7 becomes 125, giving "2".
     */
    public static String getMinutesPart(float timeRemaining) {
        String minutes = "";
        int timeRemainingSecond = (int) timeRemaining;
        try {
            minutes = "" + timeRemainingSecond / 60;
        } catch (Exception e) {
        }
        return minutes;
    }

    /**
     * Uses the same truncation and returns the remaining seconds: 125.7 gives "5". There is no
     * zero padding, so 65 gives "5", not "05".
     */
    public static String getSecondsPart(float timeRemaining) {
        String seconds = "";
        int timeRemainingSecond = (int) timeRemaining;
        try {
            seconds = "" + timeRemainingSecond % 60;
        } catch (Exception e) {
        }
        return seconds;
    }

    /**
     * Returns null when strTime does not match yyyy-MM-dd HH:mm:ss. diffTime uses the result
     * without checking it.
     */
    public static Date parseDateTime(String strTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date dt = null;
        try {
            dt = sdf.parse(strTime);
        } catch (ParseException e) {
        }
        return dt;
    }

    /**
     * Accepts exactly 11 digits: a leading 1, a second digit from the listed sets (a 6 only when
     * followed by another 6), then eight more digits.
     */
    public static boolean isPhoneNumber(String phone) {
        String rex = "^1(3[0-9]|4[56789]|5[0-9]|6[6]|7[0-9]|8[0-9]|9[189])\\d{8}";
        return Pattern.matches(rex, phone);
    }

    /**
     * Matches 15 or 18 characters in total. All are digits except the last, which may also be a
     * letter.
     */
    public static boolean isIdCardNumber(String idCard) {
        String rex = "(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])";
        return Pattern.matches(rex, idCard);
    }

    public static String formatDateTime(Date currDate) {
        SimpleDateFormat writeFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        return writeFormat.format(currDate);
    }

    /**
     * Both ends are exclusive, so a date equal to startDate or endDate returns false.
     */
    public static boolean isBetween(Date selectedDate, Date startDate, Date endDate) {
        Calendar date = Calendar.getInstance();
        date.setTime(selectedDate);
        Calendar dateBegin = Calendar.getInstance();
        dateBegin.setTime(startDate);
        Calendar dateEnd = Calendar.getInstance();
        dateEnd.setTime(endDate);
        return (date.after(dateBegin) && date.before(dateEnd));
    }

    /**
     * Returns true when called within 1000 ms of the previous call. The timestamp is updated on
     * every call, so a run of fast taps keeps returning true.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean isFastClick = time - lastClickTime < 1000;
        lastClickTime = time;
        return isFastClick;
    }

    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static String formatYearMonth(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }


    /**
     * Returns the text after the first space, so "a b c" yields "b". Returns "" when the input is
     * empty or has no space.
     */
    public static String getTimePart(String sourseTime) {
        // HH:mm:ss
        if (!TextUtils.isEmpty(sourseTime)) {
            String[] sourseTimeArr = sourseTime.split(" ");
            if (sourseTimeArr != null && sourseTimeArr.length > 1) {
                return sourseTimeArr[1];
            }
        }
        return "";
    }

    public static String getDatePart(String mSeleteDateTime) {
        String datePart = "";
        // split always yields at least one element, so a value without a space is returned whole.
        String[] arr = mSeleteDateTime.split(" ");
        if (arr != null && arr.length > 0) {
            datePart = arr[0];
        }

        return datePart;
    }

    /**
     * Returns true as soon as any listed network is CONNECTED, printing each inspected network's
     * state and type to stdout along the way. A missing service or an empty list gives false.
     */
    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null && info.length > 0) {
                for (int i = 0; i < info.length; i++) {
                    System.out.println(i + "===状态===" + info[i].getState());
                    System.out.println(i + "===类型===" + info[i].getTypeName());
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 默认查询区间的开始：所在月的第一天（yyyy-MM-dd）
     */
    public static String getStartDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Moves to day 1 of the same month. The time of day is kept, but formatDate drops it.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return formatDate(calendar.getTime());
    }

    /**
     * 默认查询区间的结束：当天（yyyy-MM-dd）
     */
    public static String getEndDate(Date date) {
        return formatDate(date);
    }

    /**
     * 两个 yyyy-MM-dd 日期相差的天数（end - start）
     */
    public static String daysBetween(String start, String end) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Dividing by a day as a double and rounding absorbs days that are an hour short or
            // long: 47 hours gives 1.96, which rounds to 2. The result is negative when end
            // precedes start, and "" when either date cannot be parsed.
            long millis = sdf.parse(end).getTime() - sdf.parse(start).getTime();
            return String.valueOf(Math.round(millis / (24 * 3600 * 1000.0)));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 从 start 到 now（均为 yyyy-MM-dd HH:mm:ss）经过的时间，格式 "时:分:秒"
     */
    public static String diffTime(String start, String now) {
        long seconds = (parseDateTime(now).getTime() - parseDateTime(start).getTime()) / 1000;
        // Hours are not capped at 24 and nothing is zero-padded, so 3725 seconds gives "1:2:5".
        return seconds / 3600 + ":" + seconds % 3600 / 60 + ":" + seconds % 60;
    }

    /**
     * 某月（month 从 0 开始）的每一天，yyyy-MM-dd
     */
    public static List<String> getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time so only year, month and day 1 are set. The month is
        // 0-based, so month 1 of a non-leap year yields 28 strings.
        calendar.clear();
        calendar.set(year, month, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < days; i++) {
            list.add(formatDate(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * 修改后的值；与原值相同时为空串（只提交改动的项）
     */
    public static String diff(String old, String current) {
        // Equal values give "", so only changed fields are submitted. current must not be null.
        return current.equals(old) ? "" : current;
    }

    public static boolean isChinese(String s) {
        // Needs at least one character, every one within U+4E00 to U+9FA5, so an empty string
        // gives false.
        return Pattern.matches("[\\u4e00-\\u9fa5]+", s);
    }

    public static boolean isLetterOrDigit(String s) {
        // Needs at least one character, every one an ASCII letter or digit.
        return Pattern.matches("[a-zA-Z0-9]+", s);
    }

    /**
     * 读取 assets 中的文本文件（UTF-8）
     */
    public static String readAsset(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators and they are not added back, so a multi-line
                // file comes back as a single line. On IOException, the text read so far is
                // returned.
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 显示以 view 为内容的对话框（如版本更新提示）
     */
    public static AlertDialog createDialog(Context context, View view) {
        // The dialog is already showing when it is returned; the caller keeps the reference to
        // dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.show();
        return dialog;
    }
}
