/*
 * Translates the API hotel type enum into the shared domain HotelType one value at a time. Several
 * names differ between the two enums, such as APARTMENT to APARTMENTS and GUESTHOUSE to
 * GUEST_HOUSE.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.HotelTypeApiModel
import ru.torbetra.feed.solution.foundation.domain.models.HotelType

internal class HotelTypeMapper @Inject constructor() {

    fun from(apiModel: HotelTypeApiModel): HotelType? {
        // The when is an exhaustive expression with no else branch, so adding a value to
        // HotelTypeApiModel fails compilation until it is mapped here.
        return when (apiModel) {
            HotelTypeApiModel.APARTMENT -> HotelType.APARTMENTS
            HotelTypeApiModel.HOTEL -> HotelType.HOTEL
            HotelTypeApiModel.COTTAGES_AND_HOUSES -> HotelType.COTTAGES_AND_HOUSES
            HotelTypeApiModel.GUESTHOUSE -> HotelType.GUEST_HOUSE
            HotelTypeApiModel.BED_AND_BREAKFAST -> HotelType.BED_AND_BREAKFAST
            HotelTypeApiModel.MINI_HOTEL -> HotelType.MINI_HOTEL
            HotelTypeApiModel.VILLAS_AND_BUNGALOWS -> HotelType.VILLAS_AND_BUNGALOWS
            HotelTypeApiModel.RESORT -> HotelType.RESORT
            HotelTypeApiModel.HOSTEL -> HotelType.HOSTEL
            HotelTypeApiModel.BOUTIQUE_AND_DESIGN -> HotelType.BOUTIQUE_AND_DESIGN
            HotelTypeApiModel.APARTHOTEL -> HotelType.APART_HOTEL
            HotelTypeApiModel.FARM -> HotelType.FARM
            HotelTypeApiModel.CAMPING -> HotelType.CAMPING
            HotelTypeApiModel.SANATORIUM -> HotelType.SANATORIUM
            HotelTypeApiModel.CASTLE -> HotelType.CASTLE
            HotelTypeApiModel.ROOM -> HotelType.ROOM
            HotelTypeApiModel.GLAMPING -> HotelType.GLAMPING
            HotelTypeApiModel.TURBAZA -> HotelType.TURBAZA
            HotelTypeApiModel.MOTEL -> HotelType.MOTEL
            HotelTypeApiModel.CAPSULE_HOTEL -> HotelType.CAPSULE_HOTEL
            // UNKNOWN has no domain counterpart, so callers get null and must handle a hotel whose
            // type is not known.
            HotelTypeApiModel.UNKNOWN -> null
        }
    }
}
