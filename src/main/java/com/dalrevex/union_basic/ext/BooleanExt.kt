/*
 * Turns a Boolean into a two-way result. yes, then and toBooleanByBooleanExt run their block only
 * when the value is true, and no runs it only when false. The block's value is wrapped in Success,
 * and otherwise then unwraps it or runs its own block.
 */
package com.dalrevex.union_basic.ext

sealed class BooleanExt<out T>

/**
 * The "condition held" result, carrying what the block returned.
 */
class Success<out T>(val data: T) : BooleanExt<T>()

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> = if (this) Success(block()) else Otherwise

inline fun <T> Boolean.then(block: () -> T): BooleanExt<T> = yes(block)

inline fun <T> Boolean.toBooleanByBooleanExt(block: () -> T): BooleanExt<T> = yes(block)

inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> = if (this) Otherwise else Success(block())

/**
 * The Success branch returns the stored data without running block, so block runs only for
 * Otherwise.
 */
inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T = when (this) {
    is Otherwise -> block()
    is Success -> data
}
