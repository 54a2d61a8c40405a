/*
 * Holds one hotel stay from an order response, decoded by kotlinx.serialization into nested models
 * for location, dates, images, contacts and policies. The raw accommodationType and mealType
 * strings sit next to their localized text, and the two nested objects list the raw values they
 * can be compared against.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.AmenityApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.DateTimeWithoutTimezoneApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.FormattedTextApiModel

/**
 * No property has a default value, so under default Json settings every key is required, nullable
 * ones included, and a missing key fails decoding.
 */
@Serializable
class HotelAccommodationApiModel(
    val title: String,
    val location: HotelLocationApiModel,
    val accommodationType: String,
    val accommodationTypeLocalized: String,
    val roomName: String,
    val roomDescription: String?,
    val checkIn: DateTimeWithoutTimezoneApiModel,
    val checkOut: DateTimeWithoutTimezoneApiModel,
    val nightsCount: Int,
    val mealType: String,
    val mealTypeLocalized: String?,
    val images: List<HotelImageApiModel>,
    val starRating: Int,
    val amenities: List<AmenityApiModel>,
    val contacts: List<HotelContactApiModel>,
    val customerComments: String?,
    val checkInGuaranteed: Boolean,
    val checkInGuaranteeText: FormattedTextApiModel,
    val policies: List<HotelPolicyApiModel>,
) {
    /**
     * Known raw values of accommodationType. They are plain String constants, not an enum, so a
     * string not listed here still decodes into accommodationType unchanged.
     */
    object AccommodationType {
        const val APARTMENTS = "apartments"
        const val APART_HOTEL = "apart_hotel"
        const val VILLAS_AND_BUNGALOWS = "villas_and_bungalows"
        const val COTTAGE_AND_HOUSES = "cottage_and_houses"
        const val MINI_HOTEL = "mini_hotel"
        const val GUESTS_HOUSE = "guests_house"
        const val BOUTIQUE_AND_DESIGN = "boutique_and_design"
        const val BED_AND_BREAKFAST = "bed_and_breakfast"
        const val HOTEL = "hotel"
        const val FARM = "farm"
        const val HOSTEL = "hostel"
        const val ROOM = "room"
        const val CAMPING = "camping"
        const val RESORT = "resort"
        const val SANATORIUM = "sanatorium"
        const val CASTLE = "castle"
        const val UNKNOWN = "unknown"
    }

    /**
     * Known raw values of mealType, also kept as String constants. mealType is never null, while
     * mealTypeLocalized may be.
     */
    object MealType {
        const val HALF_BOARD = "half_board"
        const val LUNCH = "lunch"
        const val DINNER = "dinner"
        const val BREAKFAST = "breakfast"
        const val NO_MEAL = "no_meal"
        const val SOME_MEAL = "some_meal"
        const val FULL_BOARD = "full_board"
        const val ALL_INCLUSIVE = "all_inclusive"
        const val UNKNOWN = "unknown"
    }
}
