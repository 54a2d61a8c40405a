/*
 * Display data for one favourite card. Both ids are NonEmptyString, while imageUrl is nullable.
 */
package ru.torbetra.favourite.presentation.hotel.model

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class HotelFavouriteUiModel(
    val hotelId: NonEmptyString,
    val locationId: NonEmptyString,
    val hotelName: TextUiModel,
    val localityName: TextUiModel,
    val imageUrl: String?,
    val actionText: TextUiModel,
)
