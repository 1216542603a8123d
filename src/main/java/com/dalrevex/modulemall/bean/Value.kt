package com.dalrevex.modulemall.bean

import com.google.gson.annotations.SerializedName

/**
 * One value of a product spec (e.g. a colour under 颜色).
 */
data class Value(
    var id: Int = 0,
    @field:SerializedName("spec_value")
    var specValue: String = "",
)
