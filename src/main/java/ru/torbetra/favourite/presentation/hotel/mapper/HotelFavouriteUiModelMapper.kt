/*
 * Maps one domain HotelFavourite to its card model. Ids and the image URL pass through unchanged,
 * and the hotel and locality names are wrapped as plain text.
 */
package ru.torbetra.favourite.presentation.hotel.mapper

import javax.inject.Inject

import ru.torbetra.favourite.domain.hotel.model.HotelFavourite
import ru.torbetra.favourite.presentation.hotel.model.HotelFavouriteUiModel
import ru.torbetra.favourites.R
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource

internal class HotelFavouriteUiModelMapper @Inject constructor() {

    fun map(hotel: HotelFavourite) =
        HotelFavouriteUiModel(
            hotelId = hotel.hotelId,
            locationId = hotel.locationId,
            hotelName = PlainText(hotel.hotelName),
            localityName = PlainText(hotel.localityName),
            imageUrl = hotel.imageUrl,
            actionText = TextResource(R.string.f_hotel_favourites_open_details_button_text),
        )
}
