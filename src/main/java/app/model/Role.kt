/*
 * Holds a role that Gson builds from role_id, title and info; info is nullable, so it may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Role(
        @SerializedName("role_id")
        val roleId: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("info")
        val info: String?) {

    override fun toString(): String {
        return "Role(roleId=$roleId, title=$title, info=$info)"
    }
}
