/*
 * Holds one image attached to a forum message, read by Gson from the file_name, file_path and id
 * keys.
 */
package app.forum

import com.google.gson.annotations.SerializedName

data class ImageBean(
    @SerializedName("file_name")
    val fileName:String,
    @SerializedName("file_path")
    val filePath:String,
    @SerializedName("id")
    val id:Int
)
