package app.refund

import com.dalrevex.modulecommon.bean.AdBean

/**
 * Data class equality and hashCode compare all five lists element by element.
 */
data class MallMainBean(
    val shop_app_home_slide: List<AdBean>,
    val shop_home_recommend: List<AdBean>,
    val shop_new_recommend: List<ProductItem>,
    val shop_editor_recommend: List<ProductItem>,
    val shop_hotsale_recommend: List<ProductItem>,


)
