/*
 * A spec name with its Value options; id defaults to 0.
 */
package app.refund

import com.google.gson.annotations.SerializedName

import com.dalrevex.modulemall.bean.Value

data class SpecBean(
    var id: Int = 0,
    @field:SerializedName("spec_name")
    var specName: String,
    var values: List<Value>
)
