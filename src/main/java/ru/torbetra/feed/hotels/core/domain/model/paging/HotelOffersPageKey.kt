/*
 * The key of the next page of hotel offers.
 */
package ru.torbetra.feed.hotels.core.domain.model.paging

data class HotelOffersPageKey(
    val nextPageToken: String,
)
