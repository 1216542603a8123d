package util

/**
 * Whether a reading streak has lapsed: more than a day (in milliseconds) since the last read.
 */
fun isExpired(spanMillis: Long): Boolean = spanMillis > 24 * 60 * 60 * 1000L
