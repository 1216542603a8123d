package app.bean

/**
 * No SerializedName here, so Gson-style parsing needs keys spelled exactly like these.
 */
data class AppAboutBean(
   val copyright : String,
   val official_website_url : String,
   val record : String,
)
