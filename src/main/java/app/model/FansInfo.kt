/*
 * Holds one fan entry read by Gson, whose JSON keys are bound to the backing fields through the
 * @field annotations.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FansInfo(
        @field:SerializedName("fans_exp") val fansExp: Int,
        @field:SerializedName("user_head") val userHead: String,
        @field:SerializedName("user_nickname") val userNickname: String) {

    override fun toString(): String {
        return "Firstfans(fans_exp=$fansExp, user_head=$userHead, user_nickname=$userNickname)"
    }
}
