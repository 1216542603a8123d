/*
 * Holds a title, an image resource id and a mutable selected flag that starts false.
 */
package app.model

data class NovelListItem(var title: String, var imageRes: Int,
                         var isSeleted: Boolean = false) {

    override fun toString(): String {
        return "NovelBottomListItemBean(mTitle=$title, mImageRes=$imageRes, mIsSeleted=$isSeleted)"
    }
}
