package app.model

import b5.c_2

/**
 * The annotation below gives episode_id and id as alternates for episodeId.
 */
data class EpisoDeInfoBean(
    @c_2(value = "episodeId", alternate = ["episode_id", "id"])
    val episodeId: Int,
    val title: String
)
