/*
 * Tag entry for a sectioned adapter list, where isHeader marks header rows.
 */
package app.model

import com.chad.library.adapter.base.entity.SectionEntity

data class TagItemBean(
        val tag_tag: String,
        override var isHeader: Boolean = false
) : SectionEntity {
    var selected = false

    /**
     * Only ever sets selected to true, and clearing it needs a direct assignment.
     */
    fun select() {
        selected = true
    }
}
