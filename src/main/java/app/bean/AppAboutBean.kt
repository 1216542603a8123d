/*
 * Gson fills these three strings from JSON, reading officialWebsiteUrl from the
 * official_website_url key.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class AppAboutBean(
   val copyright : String,
   @SerializedName("official_website_url")
   val officialWebsiteUrl : String,
   val record : String,
)
