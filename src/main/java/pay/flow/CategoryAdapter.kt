package pay.flow

/**
 * The Alipay payV2 answer read by key; resultStatus "9000" means paid.
 */
class CategoryAdapter(rawResult: Map<String?, String?>) {
    private val resultStatus: String = rawResult["resultStatus"] ?: ""
    private val result: String = rawResult["result"] ?: ""

    fun getResultStatus(): String = resultStatus

    fun getResult(): String = result
}
