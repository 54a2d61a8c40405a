/*
 * Describes a deep link to one hotel's details page: hotel and city ids that are guaranteed
 * non-empty, stay dates, the guests, and extra query parameters passed through as a string map.
 */
package ru.torbetra.links.domain.models

import org.threeten.bp.LocalDate
import ru.torbetra.foundation.models.NonEmptyString

/**
 * @param hotelId id отеля
 * @param geoId id города
 * @param checkInDate дата заезда
 * @param checkOutDate дата выезда
 * @param guests информация о гостях
 * @param detailsQueryParams карта, в которой ключи это параметры, которые Хочу отдать, а value это сами значения
 */
data class HotelDetailsDeepLink constructor(
    val hotelId: NonEmptyString,
    val geoId: NonEmptyString,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val guests: Guests,
    val detailsQueryParams: Map<String, String>,
) : DeepLink {

    /**
     * children defaults to null, which stays distinct from an empty list.
     */
    data class Guests(
        val adultCount: Int,
        val children: List<Int>? = null
    )
}
