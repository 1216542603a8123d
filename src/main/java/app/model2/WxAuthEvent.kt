package app.model2

/**
 * Posted on EventBus by the WeChat callback: the authorization code, empty when denied or cancelled.
 */
data class WxAuthEvent(val code: String)
