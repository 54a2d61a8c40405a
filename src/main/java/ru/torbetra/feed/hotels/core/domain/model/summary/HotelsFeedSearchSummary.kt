/*
 * The summary of a hotels search: offers per hotel type, the lowest price, the nights and each
 * selection of hotels.
 */
package ru.torbetra.feed.hotels.core.domain.model.summary

import ru.torbetra.feed.solution.foundation.domain.models.Price

data class HotelsFeedSearchSummary(
    val offersCountBeforeFiltering: Int,
    val hotelTypesSummary: List<HotelTypeSummary>,
    val minPrice: Price.Present.Exact,
    val nightCount: Int,
    val selectionsInfo: List<HotelSelectionInfo>,
)
