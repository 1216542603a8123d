package pay.flow

/**
 * The Alipay payV2 answer read by key; resultStatus "9000" means paid.
 */
class CategoryAdapter(rawResult: Map<String?, String?>) {
    private val resultStatus: String = rawResult["resultStatus"] ?: ""

    fun getResultStatus(): String = resultStatus
}
