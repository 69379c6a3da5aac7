/*
 * Turns numeric strings into short display text. formatCount chooses plain two-decimal output or a
 * value scaled to 万. formatTwoDecimals rounds half-up to two places, and trimTrailingZeros strips
 * the zeros that rounding leaves.
 */
package app.util2;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字处理类
 */

public class NumberFormatter {

    /**
     * 获取数量展示文本（超过一万加单位万，不足一万数字两位小数）
     *
     * @param origin 原始数字
     */
    public static String formatCount(String origin) {
        if (TextUtils.isEmpty(origin)) {
            return "0";
        }
        String result;
        // Non-numeric input throws NumberFormatException here. For a large value, "123456" becomes
        // 12.3456, rounds to 12.35 and is shown as "12.35万".
        if (Double.parseDouble(origin) < 10000) {
            result = formatTwoDecimals(origin);
        } else {
            BigDecimal decimal1 = new BigDecimal(origin);
            BigDecimal decimal2 = new BigDecimal(10000);
            String decimalResult = formatTwoDecimals(decimal1.divide(decimal2, 2, RoundingMode.HALF_UP).toString());
            result = decimalResult + "万";
        }

        return result;
    }

    /**
     * 保留两位小数
     *
     * @param origin 原始数字
     */
    public static String formatTwoDecimals(String origin) {
        if (TextUtils.isEmpty(origin)) {
            return "";
        }
        // Any character other than digits and dots, such as a minus sign, makes the input come
        // back unchanged.
        if (!TextUtils.isDigitsOnly(origin.replace(".", ""))) {
            return origin;
        }

        return trimTrailingZeros(new BigDecimal(origin).setScale(2, RoundingMode.HALF_UP).toString());
    }

    /**
     * 删除小数尾部为零的部分
     * @param origin  原始数据
     */
    public static String trimTrailingZeros(String origin) {

        // Trailing zeros after the dot are removed, and then a trailing dot: "10.50" becomes
        // "10.5" and "10.00" becomes "10". Text without a dot is left alone.
        if (origin.indexOf(".") > 0) {
            origin = origin.replaceAll("0+?$", "");//去掉多余的0
            origin = origin.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return origin;
    }
}
