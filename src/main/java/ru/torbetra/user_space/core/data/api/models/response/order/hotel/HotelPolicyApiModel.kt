/*
 * Deserialized hotel policy section made of a type key, a title and its paragraphs text, with the
 * known type keys gathered in a nested constants object.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable

@Serializable
class HotelPolicyApiModel(
    val type: String,
    val title: String,
    val paragraphs: String
) {

    /**
     * Because type is a plain String, keys outside these constants still decode, and callers
     * compare type against these values.
     */
    object Type {
        const val CHILDREN_AND_ADDITIONAL_BEDS = "children_and_additional_beds"
        const val SPECIAL_RESIDENCE_CONDITIONS = "special_residence_conditions"
        const val COUNTRY_INFO = "country_info"
        const val INTERNET = "internet"
        const val LUGGAGE_STORAGE = "luggage_storage"
        const val PARKING = "parking"
        const val PETS = "pets"
        const val TRANSFER = "transfer"
        const val MEALS = "meals"
        const val ADDITIONAL = "additional"
    }
}
