/*
 * Converts values to display text; null becomes empty and numbers go through a two-decimal
 * formatter.
 */
package app.util;

import java.math.BigDecimal;

import app.util2.CommonUtils;
import app.util2.NumberFormatter;

/**
 * 显示用的字符串转换
 */
public class StringUtils {

    /**
     * 任意值转显示文本：null 为空串，数字按 {@link #formatNumber(Object)}，其余原样
     */
    public static String toText(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Number) {
            return formatNumber(value);
        }
        return value.toString();
    }

    /**
     * 数字转文本：最多两位小数，去掉末尾的 0（"1.50" → "1.5"）；null 为空串
     */
    public static String formatNumber(Object value) {
        if (value == null) {
            return "";
        }
        String text = value instanceof Number
                ? BigDecimal.valueOf(((Number) value).doubleValue()).toPlainString()
                : value.toString().trim();
        return NumberFormatter.formatTwoDecimals(text);
    }

    /**
     * 是否为手机号；null 为否
     */
    public static boolean isValidMobile(String mobile) {
        // The null check runs first, so CommonUtils.isPhoneNumber never sees null.
        return mobile != null && CommonUtils.isPhoneNumber(mobile);
    }
}
