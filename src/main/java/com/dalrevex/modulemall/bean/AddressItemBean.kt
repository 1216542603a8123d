/*
 * Shipping address record read by Gson. SerializedName maps the snake_case keys to camelCase
 * fields, and because every parameter has a default, the class gets a no-arg constructor, so
 * missing keys keep these defaults.
 */
package com.dalrevex.modulemall.bean

import com.google.gson.annotations.SerializedName

data class AddressItemBean(
    var address: String? = "",
    var city: String? = "",
    var county: String? = "",
    @field:SerializedName("created_at")
    var createdAt: String? = "",
    var id: Int = 0,
    @field:SerializedName("is_default")
    var isDefault: Int = 0,
    var province: String? = "",
    @field:SerializedName("province_code")
    var provinceCode: String? = "",
    @field:SerializedName("city_code")
    var cityCode: String? = "",
    @field:SerializedName("county_code")
    var countyCode: String? = "",
    @field:SerializedName("receiver_mobile")
    var receiverMobile: String = "",
    @field:SerializedName("receiver_realname")
    var receiverRealname: String = "",
    @field:SerializedName("user_id")
    var userId: Int = 0,
) {

}
