/*
 * Maps a hotel type, which may be absent, to the gallery's toolbar title for that type ("photos of
 * the hotel", "of the apartments", ...); an absent type gets the default title.
 */
package ru.torbetra.feed.details.hotels.presentation.gallery.ui.formatters

import javax.inject.Inject
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.feed.solution.foundation.domain.models.HotelType.*
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

internal class GalleryHotelTypeFormatter @Inject constructor() {

    /**
     * The when has no else branch and is used as a value, so it must cover null and every
     * HotelType to compile; a new HotelType needs its own line here. For example, format(HOSTEL)
     * returns TextResource(R.string.fddh_gallery_hotel_type_hostel), and the text is resolved
     * later by the UI.
     */
    fun format(hotelType: HotelType?): TextUiModel = TextResource(
        when (hotelType) {
            // A missing type falls back to the default title, so a null input still produces a
            // toolbar title.
            null -> R.string.fddh_gallery_hotel_type_default
            APARTMENTS -> R.string.fddh_gallery_hotel_type_apartments
            HOTEL -> R.string.fddh_gallery_hotel_type_hotel
            COTTAGES_AND_HOUSES -> R.string.fddh_gallery_hotel_type_cottages_and_houses
            GUEST_HOUSE -> R.string.fddh_gallery_hotel_type_guest_house
            BED_AND_BREAKFAST -> R.string.fddh_gallery_hotel_type_bed_and_breakfast
            MINI_HOTEL -> R.string.fddh_gallery_hotel_type_mini_hotel
            VILLAS_AND_BUNGALOWS -> R.string.fddh_gallery_hotel_type_villas_and_bungalows
            RESORT -> R.string.fddh_gallery_hotel_type_resort
            HOSTEL -> R.string.fddh_gallery_hotel_type_hostel
            BOUTIQUE_AND_DESIGN -> R.string.fddh_gallery_hotel_type_boutique_and_design
            APART_HOTEL -> R.string.fddh_gallery_hotel_type_apart_hotel
            FARM -> R.string.fddh_gallery_hotel_type_farm
            CAMPING -> R.string.fddh_gallery_hotel_type_camping
            SANATORIUM -> R.string.fddh_gallery_hotel_type_sanatorium
            CASTLE -> R.string.fddh_gallery_hotel_type_castle
            ROOM -> R.string.fddh_gallery_hotel_type_room
            GLAMPING -> R.string.fddh_gallery_hotel_type_glamping
            TURBAZA -> R.string.fddh_gallery_hotel_type_turbaza
            MOTEL -> R.string.fddh_gallery_hotel_type_motel
            CAPSULE_HOTEL -> R.string.fddh_gallery_hotel_type_capsule_hotel
        }
    )
}
