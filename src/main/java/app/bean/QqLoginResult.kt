package app.bean

import com.google.gson.annotations.SerializedName

// Property names match the JSON keys of the login response.
data class QqLoginResult(
    @SerializedName("access_token")
    val accessToken: String,
    val authority_cost: Int,
    val expires_in: Long,
    val expires_time: Long,
    val login_cost: Int,
    val msg: String,
    val openid: String,
    val pay_token: String,
    val pf: String,
    val pfkey: String,
    val query_authority_cost: Long,
    val ret: Long
)
