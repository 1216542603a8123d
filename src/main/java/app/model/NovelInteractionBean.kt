/*
 * Groups five read-only lists; the month and recommendation ticket lists share one item type, and
 * props holds gift items.
 */
package app.model

data class NovelInteractionBean(
    val month_ticket: List<TicketItemBean>,
    val props: List<GiftItemBean>,
    val rec_ticket: List<TicketItemBean>,
    val reward: List<Reward>,
    val urge: List<Urge>
)
