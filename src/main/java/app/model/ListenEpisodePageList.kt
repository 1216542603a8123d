/*
 * Holds one generic page of items with a total, episode count and no-trace flag.
 */
package app.model

data class ListenEpisodePageList<T> (val data:List<T>,val total:Int,val episode_num:Int,val is_notrace:Boolean)
