package app.bean

import com.google.gson.annotations.SerializedName

// Property names match the JSON keys of the login response.
data class QqLoginResult(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("authority_cost")
    val authorityCost: Int,
    @SerializedName("expires_in")
    val expiresIn: Long,
    @SerializedName("expires_time")
    val expiresTime: Long,
    @SerializedName("login_cost")
    val loginCost: Int,
    val msg: String,
    val openid: String,
    @SerializedName("pay_token")
    val payToken: String,
    val pf: String,
    val pfkey: String,
    @SerializedName("query_authority_cost")
    val queryAuthorityCost: Long,
    val ret: Long
)
