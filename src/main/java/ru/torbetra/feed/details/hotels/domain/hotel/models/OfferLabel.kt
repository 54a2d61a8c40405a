package ru.torbetra.feed.details.hotels.domain.hotel.models

/**
 * Describes an offer label by an id, an optional image and title, two color strings and an
 * optional info block.
 */
data class OfferLabel(
    val id: String,
    val imageUrl: String?,
    val title: String?,
    val backgroundColor: String,
    val textColor: String,
    val info: Info?
) {
    /**
     * Keeps a title with its paragraphs in list order.
     */
    data class Info(
        val title: String,
        val paragraphs: List<String>
    )
}
