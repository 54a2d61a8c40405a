/*
 * Lists the hotel policy categories, which kotlinx.serialization decodes from strings that match
 * these constant names exactly, since none of them carries @SerialName.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
enum class PolicyTypeApiModel {
    POLICY_TYPE_UNKNOWN,
    POLICY_TYPE_SPECIAL_RESIDENCE_CONDITIONS,
    POLICY_TYPE_COUNTRY_INFO,
    POLICY_TYPE_MEALS,
    POLICY_TYPE_LUGGAGE_STORAGE,
    POLICY_TYPE_PETS,
    POLICY_TYPE_INTERNET,
    POLICY_TYPE_PARKING,
    POLICY_TYPE_TRANSFER,
    POLICY_TYPE_CHILDREN_AND_ADDITIONAL_BEDS,
    POLICY_TYPE_ADDITIONAL,
}
