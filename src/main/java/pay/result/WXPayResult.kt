/*
 * Gson target for the WeChat Pay order JSON that WeChatPayer turns into a request.
 */
package pay.result

import com.google.gson.annotations.SerializedName

data class WXPayResult(
    val appid: String,
    val noncestr: String,
    @SerializedName("package")
    val mpackage: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
