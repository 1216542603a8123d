package app.model2

/**
 * Posted on the EventBus when WeChat authorization returns; code is empty when it was not granted.
 */
data class WxAuthEvent(
    val code: String
)
