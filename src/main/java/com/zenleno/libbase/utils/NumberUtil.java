package com.zenleno.libbase.utils;

import java.math.BigDecimal;

/**
 * Exact decimal sums of money amounts.
 */
public class NumberUtil {
    public static double addDouble(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }
}
