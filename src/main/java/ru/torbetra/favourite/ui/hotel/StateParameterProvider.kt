/*
 * Supplies sample hotel favourites view states to Compose previews: loading, an empty content
 * list, a content list with three hotels, and error. The preview tooling walks the sequence in
 * order and renders one preview per value, so each screen state can be checked without real data.
 */
package ru.torbetra.favourite.ui.hotel

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.favourite.presentation.hotel.model.HotelFavouriteUiModel
import ru.torbetra.favourite.presentation.hotel.model.HotelFavouritesViewState
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.PlainText

/**
 * Being private at top level, the provider is visible only inside this file, so only previews
 * declared here can reference it.
 */
internal class StateParameterProvider : PreviewParameterProvider<HotelFavouritesViewState> {

    /**
     * The three hotels differ only in their name text; the ids, location and button label are
     * identical, and the two null arguments leave those optional fields unset.
     */
    override val values: Sequence<HotelFavouritesViewState> = sequenceOf(
        HotelFavouritesViewState.Loading,
        HotelFavouritesViewState.Content(persistentListOf()),
        HotelFavouritesViewState.Content(
            persistentListOf(
                HotelFavouriteUiModel(
                    NonEmptyString.unsafeCreate("hotelId"),
                    NonEmptyString.unsafeCreate("locationId"),
                    PlainText("HotelName1"),
                    PlainText("Saint-Petersburg"),
                    null,
                    PlainText("Посмотреть"),
                ),
                HotelFavouriteUiModel(
                    NonEmptyString.unsafeCreate("hotelId"),
                    NonEmptyString.unsafeCreate("locationId"),
                    PlainText("HotelName2"),
                    PlainText("Saint-Petersburg"),
                    null,
                    PlainText("Посмотреть"),
                ),
                HotelFavouriteUiModel(
                    NonEmptyString.unsafeCreate("hotelId"),
                    NonEmptyString.unsafeCreate("locationId"),
                    PlainText("HotelName3"),
                    PlainText("Saint-Petersburg"),
                    null,
                    PlainText("Посмотреть"),
                ),
            ),
        ),
        HotelFavouritesViewState.Error,
    )
}
