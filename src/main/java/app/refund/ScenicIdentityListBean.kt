package app.refund

/**
 * id_type_list is never null, though it may hold no entries.
 */
data class ScenicIdentityListBean(
    val id_type_list: List<IdType>,
) {
    data class IdType(
        val id_type: String,
        val id_type_name: String
    )
}
