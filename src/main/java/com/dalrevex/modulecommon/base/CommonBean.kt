package com.dalrevex.modulecommon.base

import com.dalrevex.modulecommon.bean.BoxBean
import com.dalrevex.modulecommon.bean.EmojiBean
import com.dalrevex.modulecommon.ext.UrlPrefix
import java.util.regex.Pattern

/**
 * App-wide settings and shared state: the site this build serves, the user, the third-party app
 * keys, the web pages (all under UrlPrefix.baseUrl), the boxes waiting to be shown and the emoji
 * groups once loaded.
 */
object CommonBean {

    /** Site key of this build: "zs_app", "lh_app", "yd_app", any other is the xirang site. */
    @JvmField
    var currentSiteKey: String = "zs_app"

    @JvmStatic
    fun getCurrentSiteKey(): String = currentSiteKey

    var currentUserName: String = ""

    @JvmField
    var siteName: String = "墨简书城"

    /** Boxes pushed by the box socket, shown one after another. */
    @JvmField
    val bannerList: MutableList<BoxBean> = mutableListOf()

    /** Emoji groups, fetched once. */
    @JvmField
    var bookItems: MutableList<EmojiBean> = mutableListOf()

    @JvmStatic
    fun getBookItems(): MutableList<EmojiBean> = bookItems

    @JvmStatic
    fun setBookItems(items: List<EmojiBean>) {
        bookItems = items.toMutableList()
    }

    /** Listen progress: state, position, duration, avatar url. */
    var onReadEventListener: ((Int, Int, Int, String) -> Unit)? = null

    // third-party keys (the SDKs are stand-ins)
    @JvmField var wxAppId = "wx_app_id"
    @JvmField var wxOpenAppId = "wx_open_app_id"
    @JvmField var qqAppId = "qq_app_id"
    @JvmField var weiboAppId = "weibo_app_id"
    @JvmField var appSecret = "app_secret"
    @JvmField var signKey = "sign_key"
    @JvmField var accessToken = "access_token"
    @JvmField var novelChannel = "novel"

    @JvmStatic
    fun getEncryptedConfig(): String = ""

    // addresses under the base URL
    @JvmField var siteHost = UrlPrefix.baseUrl
    @JvmField var webBaseUrl = UrlPrefix.baseUrl
    val socketServerAddress get() = UrlPrefix.baseUrl.substringAfter("://") + "box"

    @get:JvmName("privacyPolicyUrlValue")
    val privacyPolicyUrl get() = page("privacy")

    @JvmStatic
    fun getPrivacyPolicyUrl(): String = privacyPolicyUrl

    @get:JvmName("authorPageUrlValue")
    val authorPageUrl get() = page("author")

    @JvmStatic
    fun getAuthorPageUrl(): String = authorPageUrl

    /** A mention anchor: <a href="authorPageUrl...">@name</a> */
    val authorPagePattern: Pattern
        get() = Pattern.compile("<a href=\"" + Pattern.quote(authorPageUrl) + "[^\"]*\">[^<]*</a>")

    val userServiceUrl get() = page("user_service")
    val sdkAgreementUrl get() = page("sdk_agreement")
    val infoTableUrl get() = page("info_table")
    val monthlyTicketUrl get() = page("monthly_ticket")
    val recommendTicketUrl get() = page("recommend_ticket")
    val urgeUpdateTicketUrl get() = page("urge_update_ticket")
    val audioBookUrl get() = page("audio_book")
    val wechatUrl get() = page("wechat")
    val aboutUsUrl get() = page("about_us")
    val reportUrl get() = page("report")
    val broadcastUrl get() = page("broadcast")
    val redPacketUrl get() = page("red_packet")
    val userExperienceUrl get() = page("user_experience")
    val authorGradeUrl get() = page("author_grade")
    val fansUrl get() = page("fans")
    val titleUrl get() = page("title")

    private fun page(name: String) = UrlPrefix.baseUrl + "h5/" + name
}
