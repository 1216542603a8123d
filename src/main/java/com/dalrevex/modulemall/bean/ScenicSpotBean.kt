package com.dalrevex.modulemall.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 景区: list item and the detail screen's data (passed along as an intent extra).
 */
data class ScenicSpotBean(
    @field:SerializedName("scenic_spot_id")
    val scenicSpotId: Int = 0,
    @field:SerializedName("scenic_spot_name")
    val scenicSpotName: String = "",
    val cover: String = "",
    val price: String = "",
    val score: String = "",
    val video: String? = "",
    val images: List<String>? = null,
    @field:SerializedName("open_time")
    val openTime: String = "",
    val location: String = "",
    val telephone: String = "",
    val content: String = "",
) : Serializable
