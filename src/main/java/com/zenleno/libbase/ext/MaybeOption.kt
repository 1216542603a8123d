package com.zenleno.libbase.ext

/** A value or none: `SomeOption(v)` holds v, `NoneOption` nothing. */
sealed class MaybeOption<out T>

class SomeOption<out T>(val value: T) : MaybeOption<T>()

object NoneOption : MaybeOption<Nothing>()
