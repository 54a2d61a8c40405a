/*
 * Builds the hotel-favourites screen states. Loading, error and empty need no data. Content runs
 * each domain favourite through HotelFavouriteUiModelMapper.
 */
package ru.torbetra.favourite.presentation.hotel.builder

import javax.inject.Inject

import ru.torbetra.favourite.domain.hotel.model.HotelFavourite
import ru.torbetra.favourite.presentation.hotel.mapper.HotelFavouriteUiModelMapper
import ru.torbetra.favourite.presentation.hotel.model.HotelFavouritesViewState
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal class HotelFavouritesStateBuilder @Inject constructor(
    private val favouriteMapper: HotelFavouriteUiModelMapper,
) {

    fun buildLoading(): HotelFavouritesViewState =
        HotelFavouritesViewState.Loading

    /**
     * The NonEmptyList parameter means Content is never built from an empty list. mapTo adds each
     * mapped item to the builder in input order, and build() then freezes it into an immutable
     * list.
     */
    fun buildContent(favourites: NonEmptyList<HotelFavourite>): HotelFavouritesViewState =
        HotelFavouritesViewState.Content(
            favourites = favourites
                .mapTo(destination = immutableListBuilder(), transform = favouriteMapper::map)
                .build(),
        )

    fun buildEmpty(showHotelSearch: Boolean): HotelFavouritesViewState =
        HotelFavouritesViewState.Empty(
            showHotelSearch = showHotelSearch,
        )

    fun buildError(): HotelFavouritesViewState =
        HotelFavouritesViewState.Error
}
