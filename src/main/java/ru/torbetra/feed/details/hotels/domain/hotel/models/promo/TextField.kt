/*
 * A text of a promo banner with its colour in each theme.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.models.promo

data class TextField(
    val value: String,
    val appearance: Appearance<Style>,
) {
    data class Style(
        val textColor: String,
    )
}
