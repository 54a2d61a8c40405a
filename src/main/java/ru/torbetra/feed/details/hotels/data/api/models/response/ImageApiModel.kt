/*
 * One hotel or room image in the details response, at widths 240, 500 and 1024.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
class ImageApiModel(
    val x240: String,
    val x500: String,
    val x1024: String,
)
