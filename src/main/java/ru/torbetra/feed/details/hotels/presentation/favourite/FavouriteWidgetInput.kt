/*
 * Sealed type for messages into the widget; it declares no subtypes.
 */
package ru.torbetra.feed.details.hotels.presentation.favourite

sealed interface FavouriteWidgetInput
