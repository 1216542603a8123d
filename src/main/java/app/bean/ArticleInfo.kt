/*
 * Holds one article record as an immutable value. All 29 values come in through the constructor;
 * 27 are private and read back through camelCase getters, while isding and source stay public
 * under their own names. Nothing here computes or checks a value, so a zero count or an empty
 * string passes through as given. Equality, hashing and copy come from the data class and cover
 * every constructor value, private ones included.
 */
package app.bean

/**
 * Because this is a data class, two instances are equal only when all 29 values match, so two
 * records with the same article_id but different article_read counts are unequal; copy takes these
 * snake_case parameter names.
 */
data class ArticleInfo(
    private val article_addtime: Int,
    private val article_author: String,
    private val article_author_id: Int,
    private val article_cai: Int,
    private val article_content: String,
    private val article_ding: Int,
    private val article_display: Int,
    private val article_editor: String,
    private val article_editor_id: Int,
    private val article_examinetime: Int,
    private val article_head: Int,
    private val article_id: Int,
    private val article_info: String,
    private val article_name: String,
    private val article_read: Int,
    private val article_rec: Int,
    private val article_replay: Int,
    private val article_save_type: Int,
    private val article_score: String,
    private val article_simg: String,
    private val article_status: Int,
    private val article_strong: Int,
    private val article_weight: Int,
    val isding: Int,
    private val show_author: Int,
    private val show_reader: Int,
    val source: String,
    private val type_id: Int,
    private val type_name: String
) {
    /**
     * Each getter only forwards its private field, with no default or conversion, so renaming a
     * constructor parameter means updating the matching getter too.
     */
    val articleAddtime: Int get() = article_addtime
    val articleAuthor: String get() = article_author
    val articleAuthorId: Int get() = article_author_id
    val articleCai: Int get() = article_cai
    val articleContent: String get() = article_content
    val articleDing: Int get() = article_ding
    val articleDisplay: Int get() = article_display
    val articleEditor: String get() = article_editor
    val articleEditorId: Int get() = article_editor_id
    val articleExaminetime: Int get() = article_examinetime
    val articleHead: Int get() = article_head
    val articleId: Int get() = article_id
    val articleInfo: String get() = article_info
    val articleName: String get() = article_name
    val articleRead: Int get() = article_read
    val articleRec: Int get() = article_rec
    val articleReplay: Int get() = article_replay
    val articleSaveType: Int get() = article_save_type
    val articleScore: String get() = article_score
    val articleSimg: String get() = article_simg
    val articleStatus: Int get() = article_status
    val articleStrong: Int get() = article_strong
    val articleWeight: Int get() = article_weight
    val showAuthor: Int get() = show_author
    val showReader: Int get() = show_reader
    val typeId: Int get() = type_id
    val typeName: String get() = type_name

    /**
     * Replaces the generated toString with one that lists every constructor value, private ones
     * too, under its snake_case name and in constructor order, so article_content is printed in
     * full.
     */
    override fun toString(): String {
        return "NoticeInfoBean(article_addtime=$article_addtime, article_author=$article_author, article_author_id=$article_author_id, article_cai=$article_cai, article_content=$article_content, article_ding=$article_ding, article_display=$article_display, article_editor=$article_editor, article_editor_id=$article_editor_id, article_examinetime=$article_examinetime, article_head=$article_head, article_id=$article_id, article_info=$article_info, article_name=$article_name, article_read=$article_read, article_rec=$article_rec, article_replay=$article_replay, article_save_type=$article_save_type, article_score=$article_score, article_simg=$article_simg, article_status=$article_status, article_strong=$article_strong, article_weight=$article_weight, isding=$isding, show_author=$show_author, show_reader=$show_reader, source=$source, type_id=$type_id, type_name=$type_name)"
    }
}
