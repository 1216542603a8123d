package app.search

import b5.c_2
import com.dalrevex.modulecommon.bean.AdBean

/**
 * 搜索首页实体类
 * @property hotKey List<HotKey>
 * @property searchKeyRecommend List<AdBean>
 * @property searchSpecial List<AdBean>
 */
data class SearchIndexBean(
    /** 热词 */
        @c_2("hot_key")
        val hotKey: List<HotKey>,
    /** 搜索词推荐 */
        @c_2("search_key_recommend")
        val searchKeyRecommend: List<AdBean>,
    /** 搜索特辑 */
        @c_2("search_special")
        val searchSpecial: List<AdBean>,
)
