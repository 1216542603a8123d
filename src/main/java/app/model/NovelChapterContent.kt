/*
 * Holds one chapter as the reader gets it. It carries the chapter's ids, order, name, text and
 * note, its VIP, pay and subscribe flags, its price, the user's balance, its comment, coin and
 * subscribe counts, and its volume. It also holds the previous and next chapters' ids, order and
 * pay and subscribe flags.
 */
package app.model

/**
 * Yes/no flags are Int, except is_gold_full, and chapter_path is typed Any, so its shape is left
 * open. price and user_gold2 are Double. Only audio and extra_text are nullable, and only
 * extra_text has a default, so Kotlin callers may leave it out.
 */
data class NovelChapterContent(
    /**
     * 章节是否自动订阅
     */
    val auto_subscribe: Int,

    /**
     * 章节CID
     */
    val chapter_cid: Int,

    /**
     * 评论数
     */
    val chapter_comment_number: Int,

    /**
     * 章节ID
     */
    val chapter_id: Int,

    val chapter_islogin: Int,

    val chapter_ispay: Int,

    val chapter_istxt: Int,

    /**
     * 是否为VIP章节
     */
    val chapter_isvip: Int,

    /**
     * 章节名
     */
    val chapter_name: String,

    val chapter_nid: Int,

    /**
     * 章节号
     */
    val chapter_number: Int,

    /**
     * 章节排序
     */
    val chapter_order: Int,

    /**
     * 章节路径
     */
    val chapter_path: Any,

    /**
     * 章节留话
     */
    val chapter_say: String,

    /**
     * 章节状态
     */
    val chapter_status: Int,

    val chapter_time: Int,

    /**
     * 更新时间
     */
    val chapter_uptime: Int,

    /**
     * 章节VID
     */
    val chapter_vid: Int,

    /**
     * 章节投币数
     */
    val chip_in_number: Int,

    /**
     * 章节内容
     */
    val content: String,

    val is_gold_full: Boolean,

    val is_popup: Int,

    /**
     * 章节是否已被订阅
     */
    val is_subscribe: Int,

    /**
     * 下一章节
     */
    val next_chapter: Int,

    /**
     * 下一章节是否已被订阅
     */
    val next_chapter_is_subscribe: Int,

    val next_chapter_ispay: Int,

    /**
     * 下一章节章节排序
     */
    val next_chapter_order: Int,

    val now_subscribe_number: Int,

    /**
     * 上一章
     */
    val prev_chapter: Int,

    /**
     * 上一章节是否已被订阅
     */
    val prev_chapter_is_subscribe: Int,

    val prev_chapter_ispay: Int,

    /**
     * 上一章章节排序
     */
    val prev_chapter_order: Int,

    /**
     * 价格
     */
    val price: Double,

    /**
     * 音频信息
     */
    val audio: ReadAudio?,

    /**
     * 用户币数
     */
    val user_gold2: Double,

    /**
     * 段落评论数
     */
    val segment_comment_number: Int,

    /**
     * 订阅数
     */
    val subscribe_number: Int,

    /**
     * 所属卷
     */
    val volume: Volume,

    /**
     * 番外
     */
    val extra_text: String? = null
)
