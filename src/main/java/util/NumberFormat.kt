package util

/**
 * The amount with exactly two decimals, as prices are shown: 3.0 gives "3.00", 1.005 rounds half up.
 */
val Double.twoDecimal: String
    get() = java.math.BigDecimal(toString()).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
