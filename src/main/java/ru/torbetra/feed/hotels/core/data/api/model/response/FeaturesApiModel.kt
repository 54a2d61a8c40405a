/*
 * Maps the JSON key tutu_verified to tutuVerified, which has no default and so must be present.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FeaturesApiModel(
    @SerialName("tutu_verified")
    val tutuVerified: Boolean
)
