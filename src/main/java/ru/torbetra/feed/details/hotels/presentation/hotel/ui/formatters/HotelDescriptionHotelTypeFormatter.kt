/*
 * Maps a hotel type, which may be absent, to a string resource for the hotel description and wraps
 * it as a text UI model. The when has a branch for every enum entry plus null and is used as a
 * value, so adding an entry to HotelType stops compilation until that entry gets a mapping here.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.formatters

import javax.inject.Inject

import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.feed.solution.foundation.domain.models.HotelType.*
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Holds no state, so every call depends only on its argument, and the same type always yields the
 * same resource id.
 */
@ScreenScope
internal class HotelDescriptionHotelTypeFormatter @Inject constructor() {

    /**
     * Returns a TextResource built from the chosen id rather than a resolved string, so formatting
     * needs no Context or locale.
     */
    fun format(hotelType: HotelType?): TextUiModel {
        val type = when (hotelType) {
            // A missing type falls back to the same text as HOTEL, so null input never fails and
            // reads as an ordinary hotel.
            null -> R.string.fddh_hotel_details_desc_hotel_type_hotel
            APARTMENTS -> R.string.fddh_hotel_details_desc_hotel_type_apartments
            HOTEL -> R.string.fddh_hotel_details_desc_hotel_type_hotel
            COTTAGES_AND_HOUSES -> R.string.fddh_hotel_details_desc_hotel_type_cottages_and_houses
            GUEST_HOUSE -> R.string.fddh_hotel_details_desc_hotel_type_guest_house
            BED_AND_BREAKFAST -> R.string.fddh_hotel_details_desc_hotel_type_bed_and_breakfast
            MINI_HOTEL -> R.string.fddh_hotel_details_desc_hotel_type_mini_hotel
            VILLAS_AND_BUNGALOWS -> R.string.fddh_hotel_details_desc_hotel_type_villas_and_bungalows
            RESORT -> R.string.fddh_hotel_details_desc_hotel_type_resort
            HOSTEL -> R.string.fddh_hotel_details_desc_hotel_type_hostel
            BOUTIQUE_AND_DESIGN -> R.string.fddh_hotel_details_desc_hotel_type_boutique_and_design
            APART_HOTEL -> R.string.fddh_hotel_details_desc_hotel_type_apart_hotel
            FARM -> R.string.fddh_hotel_details_desc_hotel_type_farm
            CAMPING -> R.string.fddh_hotel_details_desc_hotel_type_camping
            SANATORIUM -> R.string.fddh_hotel_details_desc_hotel_type_sanatorium
            CASTLE -> R.string.fddh_hotel_details_desc_hotel_type_castle
            ROOM -> R.string.fddh_hotel_details_desc_hotel_type_room
            GLAMPING -> R.string.fddh_hotel_details_desc_hotel_type_glamping
            TURBAZA -> R.string.fddh_hotel_details_desc_hotel_type_turbaza
            MOTEL -> R.string.fddh_hotel_details_desc_hotel_type_motel
            CAPSULE_HOTEL -> R.string.fddh_hotel_details_desc_hotel_type_capsule_hotel
        }

        // The id is wrapped unchanged; the result carries no arguments, so the text is the plain
        // resource string.
        return TextResource(type)
    }

}
