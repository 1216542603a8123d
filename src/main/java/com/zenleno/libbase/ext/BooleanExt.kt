package com.zenleno.libbase.ext

/**
 * `flag.maybe { a }.otherWise { b }`: runs a when the flag is true, else b.
 */
inline fun Boolean.maybe(block: () -> Unit): Boolean {
    if (this) block()
    return this
}

inline fun Boolean.otherWise(block: () -> Unit) {
    if (!this) block()
}
