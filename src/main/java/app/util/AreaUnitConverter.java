/*
 * Turns a square-meter string into an area, mu or hectares by multiplying with a BigDecimal
 * factor. It rounds half up to the given scale and returns the result without an exponent.
 */
package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 面积单位换算（输入为平方米），结果保留 scale 位小数；空值返回空串
 */
public class AreaUnitConverter {

    /**
     * 1 亩 = 10000/15 平方米
     */
    private static final BigDecimal MU_PER_SQUARE_METER = new BigDecimal("0.0015");
    private static final BigDecimal HECTARE_PER_SQUARE_METER = new BigDecimal("0.0001");

    public static String formatArea(String squareMeter, int scale) {
        return convert(squareMeter, BigDecimal.ONE, scale);
    }

    public static String toMu(String squareMeter, int scale) {
        return convert(squareMeter, MU_PER_SQUARE_METER, scale);
    }

    public static String toHectare(String squareMeter, int scale) {
        return convert(squareMeter, HECTARE_PER_SQUARE_METER, scale);
    }

    private static String convert(String squareMeter, BigDecimal factor, int scale) {
        if (TextUtils.isEmpty(squareMeter)) {
            return "";
        }
        // Text that is not a number, whitespace-only included, throws NumberFormatException; e.g.
        // "1000" at scale 2 gives "1.50" mu and "0.10" hectares.
        return new BigDecimal(squareMeter.trim()).multiply(factor).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
