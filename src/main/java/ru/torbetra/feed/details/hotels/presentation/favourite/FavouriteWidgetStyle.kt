/*
 * Enumerates the two visual styles the favourite widget can take.
 */
package ru.torbetra.feed.details.hotels.presentation.favourite

enum class FavouriteWidgetStyle {
    SPECIAL,
    SECONDARY,
}
