/*
 * Widget-to-host events; the only one asks to open favourites.
 */
package ru.torbetra.feed.details.hotels.presentation.favourite

sealed interface FavouriteWidgetOutput {
    data object OpenFavourites : FavouriteWidgetOutput
}
