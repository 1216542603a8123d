/*
 * Wraps the id_type_list JSON array, where each entry pairs an identity type code with its display
 * name.
 */
package app.refund

import com.google.gson.annotations.SerializedName

data class ScenicIdentityListBean(
    @field:SerializedName("id_type_list")
    val idTypeList: List<IdType>,
) {
    data class IdType(
        @field:SerializedName("id_type")
        val idType: String,
        @field:SerializedName("id_type_name")
        val idTypeName: String
    )
}
