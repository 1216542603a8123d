package app.refund

/**
 * Price is kept as a String, and equality covers every field.
 */
data class Product(
    val cate_id: Int,
    val cate_name: String,
    val id: Int,
    val image: String,
    val is_virtual: Int,
    val num: Int,
    val price: String,
    val sku_spec: String,
    val status_name: String,
    val subtitle: String,
    val title: String
)
