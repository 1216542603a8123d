package app.refund

/**
 * dateShort and week default empty and are mutable, so they can be filled after construction.
 */
data class ScenicTicketDateBean(
    val date: String,
    var dateShort: String = "",
    var week: String = "",
    val gold: Int,
    val market_price: String,
    val price: Double
)
