/*
 * Translates the API's hotel type into the shared domain HotelType, one constant at a time.
 * UNKNOWN maps to null, so callers get a nullable type, and a HotelDetails built from such a
 * response has no type.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.data.api.models.response.HotelTypeApiModel
import ru.torbetra.feed.solution.foundation.domain.models.HotelType

internal class HotelTypeMapper @Inject constructor() {

    /**
     * The when has no else branch, so it must cover every HotelTypeApiModel value; adding a value
     * there stops compilation here until it is mapped.
     */
    fun from(apiModel: HotelTypeApiModel): HotelType? =
        when (apiModel) {
            // Several names differ between the two types, for example APARTMENT to APARTMENTS,
            // GUESTHOUSE to GUEST_HOUSE and APARTHOTEL to APART_HOTEL, so a name-based lookup
            // would miss them.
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
            // Null means the type is not known, which is distinct from any real category.
            HotelTypeApiModel.UNKNOWN -> null
        }
}
