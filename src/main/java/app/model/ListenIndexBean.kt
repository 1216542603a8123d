/*
 * Bundles four lists of ListenBean and one list of AnnouncementBean into one immutable value.
 */
package app.model

data class ListenIndexBean(
    val ft: List<ListenBean>,
    val zbtj: List<ListenBean>,
    val dtlj: List<ListenBean>,
    val bzqt: List<ListenBean>,
    val gonggao: List<AnnouncementBean>
)
