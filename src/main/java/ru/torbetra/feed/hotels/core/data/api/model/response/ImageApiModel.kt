/*
 * One hotel photo in its sizes.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only medium_url is non-nullable, so decoding fails when it is null; the small and large sizes
 * may be null.
 */
@Serializable
internal class ImageApiModel(
    @SerialName("small_url") val smallUrl: String?,
    @SerialName("medium_url") val mediumUrl: String,
    @SerialName("large_url") val largeUrl: String?,
)
