package app.search

import com.google.gson.annotations.SerializedName
import com.dalrevex.modulecommon.bean.AdBean

/**
 * 搜索首页实体类
 * @property hotKey List<HotKey>
 * @property searchKeyRecommend List<AdBean>
 * @property searchSpecial List<AdBean>
 */
data class SearchIndexBean(
    /** 热词 */
        @SerializedName("hot_key")
        val hotKey: List<HotKey>,
    /** 搜索词推荐 */
        @SerializedName("search_key_recommend")
        val searchKeyRecommend: List<AdBean>,
    /** 搜索特辑 */
        @SerializedName("search_special")
        val searchSpecial: List<AdBean>,
)
