package app.refund

import com.dalrevex.modulemall.bean.Value

/**
 * id defaults to 0 when absent; every field is mutable after construction.
 */
data class SpecBean(
    var id: Int = 0,
    var spec_name: String,
    var values: List<Value>
)
