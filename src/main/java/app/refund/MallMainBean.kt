/*
 * Shop home response model that Gson fills by JSON key, holding two AdBean lists and three
 * ProductItem lists.
 */
package app.refund

import com.google.gson.annotations.SerializedName

import com.dalrevex.modulecommon.bean.AdBean

/**
 * Gson sets these fields by reflection, so a missing key can leave a non-null list null.
 */
data class MallMainBean(
    @field:SerializedName("shop_app_home_slide")
    val shopAppHomeSlide: List<AdBean>,
    @field:SerializedName("shop_home_recommend")
    val shopHomeRecommend: List<AdBean>,
    @field:SerializedName("shop_new_recommend")
    val shopNewRecommend: List<ProductItem>,
    @field:SerializedName("shop_editor_recommend")
    val shopEditorRecommend: List<ProductItem>,
    @field:SerializedName("shop_hotsale_recommend")
    val shopHotsaleRecommend: List<ProductItem>,


)
