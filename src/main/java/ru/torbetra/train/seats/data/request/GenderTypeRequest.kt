/*
 * Gender categories of a seat, serialized as prefixed string constants.
 */
package ru.torbetra.train.seats.data.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GenderTypeRequest {
    /**
     * Serialization writes each SerialName value, never the Kotlin constant name.
     */
    @SerialName("GENDER_TYPE_UNDEFINED")
    UNDEFINED,
    @SerialName("GENDER_TYPE_MIXED")
    MIXED,
    @SerialName("GENDER_TYPE_MALE")
    MALE,
    @SerialName("GENDER_TYPE_FEMALE")
    FEMALE,
    @SerialName("GENDER_TYPE_NO_GENDER")
    NO_GENDER
}
