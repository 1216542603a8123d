/*
 * Holds one user's settings record as an immutable value with 12 constructor values; only id is
 * public, and the others are private and read through camelCase getters that return them
 * unchanged.
 */
package app.bean

data class UserSetDetails(
    private val booklist_privacy_set: Int,
    private val column_privacy_set: Int,
    private val create_time: Int,
    private val created_at: String,
    val id: Int,
    private val second_type_set: String,
    private val shelf_privacy_set: Int,
    private val thread_privacy_set: Int,
    private val push_status: Int,
    private val update_time: Int,
    private val updated_at: String,
    private val user_id: Int
) {
    /**
     * The getters follow a different order from the constructor, which has no effect since each
     * reads only its own field; equality and hashing still use all 12 values.
     */
    val booklistPrivacySet: Int
        get() = booklist_privacy_set

    val updateTime: Int
        get() = update_time

    val updatedAt: String
        get() = updated_at

    val userId: Int
        get() = user_id

    val columnPrivacySet: Int
        get() = column_privacy_set

    val createTime: Int
        get() = create_time

    val createdAt: String
        get() = created_at


    val secondTypeSet: String
        get() = second_type_set

    val shelfPrivacySet: Int
        get() = shelf_privacy_set

    val threadPrivacySet: Int
        get() = thread_privacy_set

    val pushStatus: Int
        get() = push_status


    /**
     * Lists all 12 values under their snake_case names in constructor order, private ones
     * included.
     */
    override fun toString(): String {
        return "UserSetDetailsBean(booklist_privacy_set=$booklist_privacy_set, column_privacy_set=$column_privacy_set, create_time=$create_time, created_at=$created_at, id=$id, second_type_set=$second_type_set, shelf_privacy_set=$shelf_privacy_set, thread_privacy_set=$thread_privacy_set, push_status=$push_status, update_time=$update_time, updated_at=$updated_at, user_id=$user_id)"
    }
}
