/*
 * Names a kind of accommodation; an unknown kind is named as a hotel.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.formatters

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Holds no state; its constructor takes nothing, so the injector can build it anywhere.
 */
class HotelTypeFormatter @Inject constructor() {

    /**
     * Returns a string resource id wrapped in TextResource, so the actual text is looked up later,
     * against whatever resources the view uses.
     */
    fun format(hotelType: HotelType?): TextUiModel = TextResource(
        when (hotelType) {
            HotelType.APARTMENTS -> R.string.fdfn_foundation_hotel_type_apartments_label
            HotelType.APART_HOTEL -> R.string.fdfn_foundation_hotel_type_apart_hotel_label
            HotelType.BED_AND_BREAKFAST -> R.string.fdfn_foundation_hotel_type_bed_and_breakfast_label
            HotelType.BOUTIQUE_AND_DESIGN -> R.string.fdfn_foundation_hotel_type_boutique_and_design_label
            HotelType.CAMPING -> R.string.fdfn_foundation_hotel_type_camping_label
            HotelType.CAPSULE_HOTEL -> R.string.fdfn_foundation_hotel_type_capsule_hotel_label
            HotelType.CASTLE -> R.string.fdfn_foundation_hotel_type_castle_label
            HotelType.COTTAGES_AND_HOUSES -> R.string.fdfn_foundation_hotel_type_cottages_and_houses_label
            HotelType.FARM -> R.string.fdfn_foundation_hotel_type_farm_label
            HotelType.GLAMPING -> R.string.fdfn_foundation_hotel_type_glamping_label
            HotelType.GUEST_HOUSE -> R.string.fdfn_foundation_hotel_type_guest_house_label
            HotelType.HOSTEL -> R.string.fdfn_foundation_hotel_type_hostel_label
            HotelType.MINI_HOTEL -> R.string.fdfn_foundation_hotel_type_mini_hotel_label
            HotelType.MOTEL -> R.string.fdfn_foundation_hotel_type_motel_label
            HotelType.RESORT -> R.string.fdfn_foundation_hotel_type_resort_label
            HotelType.ROOM -> R.string.fdfn_foundation_hotel_type_room_label
            HotelType.SANATORIUM -> R.string.fdfn_foundation_hotel_type_sanatorium_label
            HotelType.TURBAZA -> R.string.fdfn_foundation_hotel_type_turbaza_label
            HotelType.VILLAS_AND_BUNGALOWS -> R.string.fdfn_foundation_hotel_type_villas_and_bungalows_label
            // HOTEL and a missing type share the hotel label, so absent data reads as a plain
            // hotel.
            HotelType.HOTEL, null -> R.string.fdfn_foundation_hotel_type_hotel_label
        }
    )
}
