/*
 * The order in which the server has sorted the hotels feed.
 */
package ru.torbetra.feed.hotels.core.domain.model.sort

data class HotelsFeedSorting(
    val appliedSortOrder: HotelOffersSortOrder.Type,
)
