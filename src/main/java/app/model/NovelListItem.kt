package app.model

/**
 * Fields are var, so mutating one changes equals and hashCode results.
 */
data class NovelListItem(var mTitle: String, var mImageRes: Int,
                         var mIsSeleted: Boolean = false) {

    override fun toString(): String {
        return "NovelBottomListItemBean(mTitle=$mTitle, mImageRes=$mImageRes, mIsSeleted=$mIsSeleted)"
    }
}
