/*
 * Converts a hotel accommodation API response into the domain HotelAccommodation model. The single
 * public map builds the result in one pass. It hands location, images, amenities, contacts,
 * policies and the check-in and check-out dates to injected sub-mappers, and translates the raw
 * accommodation and meal type strings itself through fixed lookup tables. The class holds no
 * mutable state beyond its injected mappers, so the singleton instance can be shared by all
 * callers.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.general.FormattedTextApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelAccommodationApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.AmenityMapper
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithoutTimeZoneMapper
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelAccommodation
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelStarRating
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HotelAccommodationMapper @Inject constructor(
    private val locationMapper: HotelLocationMapper,
    private val imageMapper: HotelImageMapper,
    private val amenityMapper: AmenityMapper,
    private val hotelContactMapper: HotelContactMapper,
    private val hotelPolicyMapper: HotelPolicyMapper,
    private val dateTimeWithoutTimezoneMapper: DateTimeWithoutTimeZoneMapper
) {

    /**
     * Fields are copied or delegated one to one, except that room and meal are grouped into nested
     * value objects: roomName and roomDescription end up in one Room, and mealType and
     * mealTypeLocalized end up in one Meal holding both the parsed enum and the display text.
     */
    fun map(apiModel: HotelAccommodationApiModel): HotelAccommodation {
        // Images, amenities and contacts go through toNonEmptyListOrNull, so an empty API list
        // becomes null in the domain model rather than an empty list. Policies are mapped into a
        // plain list that may be empty, so consumers must handle both shapes.
        return HotelAccommodation(
            title = apiModel.title,
            location = locationMapper.map(apiModel.location),
            accommodationType = mapAccommodationType(apiModel.accommodationType),
            accommodationTypeLocalized = apiModel.accommodationTypeLocalized,
            room = HotelAccommodation.Room(
                name = apiModel.roomName,
                description = apiModel.roomDescription
            ),
            checkInDateTime = dateTimeWithoutTimezoneMapper.map(apiModel.checkIn),
            checkOutDateTime = dateTimeWithoutTimezoneMapper.map(apiModel.checkOut),
            nightsCount = apiModel.nightsCount,
            meal = HotelAccommodation.Meal(
                type = mapMealType(apiModel.mealType),
                typeLocalized = apiModel.mealTypeLocalized
            ),
            images = apiModel.images.map(imageMapper::map).toNonEmptyListOrNull(),
            starRating = HotelStarRating.createOrNull(apiModel.starRating),
            amenities = apiModel.amenities.map(amenityMapper::map).toNonEmptyListOrNull(),
            // Contacts that cannot be mapped are skipped
            contacts = apiModel.contacts.mapNotNull(hotelContactMapper::map).toNonEmptyListOrNull(),
            customerComments = apiModel.customerComments,
            checkInGuaranteed = apiModel.checkInGuaranteed,
            checkInGuaranteeText = mapFormattedText(apiModel.checkInGuaranteeText),
            policies = apiModel.policies.map(hotelPolicyMapper::map)
        )
    }

    /**
     * Matches the raw value exactly and case-sensitively. Any string not in the table, such as
     * "Hotel" with a capital letter, falls back to UNKNOWN instead of failing, so an unlisted
     * server value does not break mapping of the whole order.
     */
    private fun mapAccommodationType(type: String): HotelAccommodation.AccommodationType {
        return when (type) {
            "room" -> HotelAccommodation.AccommodationType.ROOM
            "hotel" -> HotelAccommodation.AccommodationType.HOTEL
            "apart_hotel" -> HotelAccommodation.AccommodationType.APART_HOTEL
            "mini_hotel" -> HotelAccommodation.AccommodationType.MINI_HOTEL
            "hostel" -> HotelAccommodation.AccommodationType.HOSTEL
            "apartments" -> HotelAccommodation.AccommodationType.APARTMENTS
            "villas_and_bungalows" -> HotelAccommodation.AccommodationType.VILLAS_AND_BUNGALOWS
            "cottage_and_houses" -> HotelAccommodation.AccommodationType.COTTAGE_AND_HOUSES
            "guests_house" -> HotelAccommodation.AccommodationType.GUESTS_HOUSE
            "camping" -> HotelAccommodation.AccommodationType.CAMPING
            "boutique_and_design" -> HotelAccommodation.AccommodationType.BOUTIQUE_AND_DESIGN
            "farm" -> HotelAccommodation.AccommodationType.FARM
            "resort" -> HotelAccommodation.AccommodationType.RESORT
            "bed_and_breakfast" -> HotelAccommodation.AccommodationType.BED_AND_BREAKFAST
            "castle" -> HotelAccommodation.AccommodationType.CASTLE
            "sanatorium" -> HotelAccommodation.AccommodationType.SANATORIUM
            else -> HotelAccommodation.AccommodationType.UNKNOWN
        }
    }

    /**
     * Follows the same exact-match rule as the accommodation type: "breakfast" yields BREAKFAST,
     * while "Breakfast" or any unlisted value yields UNKNOWN. The localized meal name is stored
     * separately, so the display text is kept even when the type is UNKNOWN.
     */
    private fun mapMealType(type: String): HotelAccommodation.Meal.Type {
        return when (type) {
            "no_meal" -> HotelAccommodation.Meal.Type.NO_MEAL
            "some_meal" -> HotelAccommodation.Meal.Type.SOME_MEAL
            "breakfast" -> HotelAccommodation.Meal.Type.BREAKFAST
            "lunch" -> HotelAccommodation.Meal.Type.LUNCH
            "dinner" -> HotelAccommodation.Meal.Type.DINNER
            "half_board" -> HotelAccommodation.Meal.Type.HALF_BOARD
            "full_board" -> HotelAccommodation.Meal.Type.FULL_BOARD
            "all_inclusive" -> HotelAccommodation.Meal.Type.ALL_INCLUSIVE
            else -> HotelAccommodation.Meal.Type.UNKNOWN
        }
    }

    /**
     * Copies name and text into the domain FormattedText. The parameter is non-nullable and map
     * calls this unconditionally, so the check-in guarantee text is always built whatever the
     * value of checkInGuaranteed.
     */
    private fun mapFormattedText(formattedTextApiModel: FormattedTextApiModel): HotelAccommodation.FormattedText {
        return HotelAccommodation.FormattedText(
            name = formattedTextApiModel.name,
            text = formattedTextApiModel.text
        )
    }
}
