package com.dalrevex.union_basic.ext

/**
 * Covariant (out T), so a BooleanExt<String> can be used where a BooleanExt<Any> is expected.
 */
sealed class BooleanExt<out T>
