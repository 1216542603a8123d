package com.dalrevex.modulemall.bean

/**
 * is_default is an Int flag. Receiver name and mobile default to empty and are never null.
 */
data class AddressItemBean(
    var address: String? = "",
    var city: String? = "",
    var county: String? = "",
    var created_at: String? = "",
    var id: Int = 0,
    var is_default: Int = 0,
    var province: String? = "",
    var province_code: String? = "",
    var city_code: String? = "",
    var county_code: String? = "",
    var receiver_mobile: String = "",
    var receiver_realname: String = "",
    var user_id: Int = 0,
) {

}
