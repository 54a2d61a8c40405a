/*
 * Switches of a hotels search request: whether partner offers are looked up and a search hash is
 * returned.
 */
package ru.torbetra.feed.hotels.core.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class HotelsRequestFlags(
    @SerialName("check_sutochno_availability") val shouldCheckSutochnoAvailability: Boolean,
    @SerialName("check_sutochno_existence") val shouldCheckSutochnoExistence: Boolean,
    @SerialName("request_search_hash") val shouldRequestSearchHash: Boolean,
)
