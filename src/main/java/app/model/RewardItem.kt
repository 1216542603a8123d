package app.model

/**
 * A reward option: number, title, gold and canSelected, true by default.
 */
data class RewardItem(
    var number: Int,
    var titleName: String,
    var gold: Int,
    var canSelected: Boolean = true,
)
