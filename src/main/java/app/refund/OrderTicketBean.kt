package app.refund

/**
 * Equality compares every field, and the prices are strings, so parse them before doing
 * arithmetic.
 */
data class OrderTicketBean(
        val date: String,
        val gold: Int,
        val market_price: String,
        val num: Int,
        val order_id: Int,
        val price: String,
        val scenic_spot_cover: String,
        val scenic_spot_id: Int,
        val scenic_spot_name: String,
        val status: Int,
        val ticket_id: Int,
        val ticket_name: String,
        val user_id: Int
)
