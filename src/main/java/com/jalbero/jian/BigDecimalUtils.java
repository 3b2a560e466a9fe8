package com.jalbero.jian;

import java.math.BigDecimal;

public class BigDecimalUtils {

    /**
     * </p>提供精确乘法的方法</p>
     * @param v1   参数1
     * @param v2   参数2
     * @param scale 小数点位数
     */
    public static String mul(int v1, int v2, int scale) {
        return mul(""+v1, ""+v2, scale);
    }

    /**
     * </p>提供精确乘法的方法</p>
     * @param v1   参数1
     * @param v2   参数2
     * @param scale 小数点位数
     */
    public static String mul(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * </p>提供精确除法的方法</p>
     * @param v1    参数1
     * @param v2    参数2
     * @param scale 小数点位数
     */
    public static String div(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * </p>提供精确除法的方法</p>
     * @param v1    参数1
     * @param v2    参数2
     * @param scale 小数点位数
     */
    public static String div(int v1, int v2, int scale) {
        return div(""+v1, ""+v2, scale);
    }
}
