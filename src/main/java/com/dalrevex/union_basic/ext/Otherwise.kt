package com.dalrevex.union_basic.ext

/**
 * Single shared instance: the "condition did not hold" result of yes/no/then.
 */
object Otherwise : BooleanExt<Nothing>()
