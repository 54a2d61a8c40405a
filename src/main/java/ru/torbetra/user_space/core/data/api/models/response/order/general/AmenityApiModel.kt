/*
 * Deserialized amenity: a required code and a nullable localized name.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.Serializable

@Serializable
class AmenityApiModel(
    val code: String,
    val nameLocalized: String?
)
