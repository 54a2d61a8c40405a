/*
 * Sealed set of screen states, so a when over it is exhaustive. Content wraps its list in an
 * inline value class.
 */
package ru.torbetra.favourite.presentation.hotel.model

import kotlinx.collections.immutable.ImmutableList

internal sealed interface HotelFavouritesViewState {

    data object Loading : HotelFavouritesViewState

    data object Error : HotelFavouritesViewState

    @JvmInline
    value class Content(val favourites: ImmutableList<HotelFavouriteUiModel>) : HotelFavouritesViewState

    data class Empty(val showHotelSearch: Boolean) : HotelFavouritesViewState
}
