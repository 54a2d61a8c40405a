/*
 * Immutable hotel policy entry pairing a Type category with a title and all its paragraphs in one
 * String.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal

data class HotelPolicy(
    val type: Type,
    val title: String,
    val paragraphs: String,
) {

    /**
     * Categories a policy can fall under, with UNKNOWN as a separate constant.
     */
    enum class Type {
        SPECIAL_RESIDENCE_CONDITIONS,
        COUNTRY_INFO,
        MEALS,
        LUGGAGE_STORAGE,
        PETS,
        INTERNET,
        PARKING,
        TRANSFER,
        CHILDREN_AND_ADDITIONAL_BEDS,
        ADDITIONAL,
        UNKNOWN
    }
}
