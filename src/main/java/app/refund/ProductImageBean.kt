package app.refund

/**
 * One product picture (banner or detail image).
 */
data class ProductImageBean(
    val url: String
)
