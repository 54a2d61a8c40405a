/*
 * Immutable value model of a booked hotel stay: one HotelAccommodation gathers the hotel's title
 * and location, room, check-in and check-out times, meal plan, guarantee text, policies and
 * optional media, rating, amenities and contacts. Nested types hold the room, meal plan,
 * accommodation category and a named text. All are data classes, so they compare and copy by value
 * and hold no behavior.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal

import org.threeten.bp.LocalDateTime
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Amenity
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelContact
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.Image

/**
 * Optional collections are typed NonEmptyList?, so their absence is null rather than an empty
 * list, while policies is a plain List that may be empty; nightsCount is a separate constructor
 * value and is not derived from the two timestamps.
 */
data class HotelAccommodation(
    val title: String,
    val location: HotelLocation,
    val accommodationType: AccommodationType,
    val accommodationTypeLocalized: String,
    val room: Room,
    val checkInDateTime: LocalDateTime,
    val checkOutDateTime: LocalDateTime,
    val nightsCount: Int,
    val meal: Meal,
    val images: NonEmptyList<Image>?,
    val starRating: HotelStarRating?,
    val amenities: NonEmptyList<Amenity>?,
    val contacts: NonEmptyList<HotelContact>?,
    val customerComments: String?,
    val checkInGuaranteed: Boolean,
    val checkInGuaranteeText: FormattedText,
    val policies: List<HotelPolicy>,
) {

    enum class AccommodationType {
        HOTEL,
        APARTMENTS,
        COTTAGE_AND_HOUSES,
        GUESTS_HOUSE,
        BED_AND_BREAKFAST,
        MINI_HOTEL,
        VILLAS_AND_BUNGALOWS,
        RESORT,
        HOSTEL,
        BOUTIQUE_AND_DESIGN,
        APART_HOTEL,
        FARM,
        CAMPING,
        SANATORIUM,
        CASTLE,
        ROOM,
        UNKNOWN
    }

    data class Room(
        val name: String,
        val description: String?,
    )

    /**
     * Pairs the meal category with an optional localized label, which may be null even when type
     * is set.
     */
    data class Meal(
        val type: Type,
        val typeLocalized: String?,
    ) {

        enum class Type {
            NO_MEAL,
            BREAKFAST,
            ALL_INCLUSIVE,
            FULL_BOARD,
            HALF_BOARD,
            SOME_MEAL,
            DINNER,
            LUNCH,
            UNKNOWN,
        }
    }

    data class FormattedText(
        val name: String,
        val text: String,
    )
}
