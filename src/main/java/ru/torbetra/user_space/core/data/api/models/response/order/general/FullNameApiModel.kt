/*
 * Decodes a full name from JSON; as a data class it gets value-based equals, hashCode and copy.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FullNameApiModel(
    @SerialName("firstName")
    val firstName: String,
    @SerialName("middleName")
    val middleName: String?,
    @SerialName("lastName")
    val lastName: String
)
