/*
 * Holds a filter range's float min and max bounds, decoded from API JSON.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
class FilterRangeValueApiModel(
    val min: Float,
    val max: Float
)
