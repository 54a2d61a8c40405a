/*
 * Bundles a hotel feed search request with the hash that identifies that search.
 */
package ru.torbetra.feed.hotels.core.domain.model

data class HotelsFeedMapRequestData(
    val searchRequest: HotelsFeedSearchRequest,
    val searchHash: SearchHash
)
