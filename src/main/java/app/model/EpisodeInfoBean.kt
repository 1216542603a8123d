/*
 * Gson reads an episode's id from episodeId, episode_id or id, plus its title.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class EpisodeInfoBean(
    @SerializedName(value = "episodeId", alternate = ["episode_id", "id"])
    val episodeId: Int,
    val title: String
)
