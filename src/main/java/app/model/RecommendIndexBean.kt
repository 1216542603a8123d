/*
 * Gathers the recommendation index: single IndexData sections, plus lists of novels, categories,
 * announcements, specials and likes.
 */
package app.model

data class RecommendIndexBean(
    val rdtj: IndexData,
    val bzqt: IndexData,
    val fhjx: List<NovelItemBean>,
    val fltj: List<IndexData>,
    val gonggao: List<AnnouncementBean> ,// 公告
    val last_special: List<LastSpecialBean>,
    val like: List<Like> ,
    val lunbo:List<NovelItemBean>,
    val zblj: IndexData,
    val zbtj: IndexData
)
