/*
 * One date's ticket price; dateShort and week are vars that default to empty and can be set after
 * construction.
 */
package app.refund

import com.google.gson.annotations.SerializedName

data class ScenicTicketDateBean(
    val date: String,
    var dateShort: String = "",
    var week: String = "",
    val gold: Int,
    @field:SerializedName("market_price")
    val marketPrice: String,
    val price: Double
)
