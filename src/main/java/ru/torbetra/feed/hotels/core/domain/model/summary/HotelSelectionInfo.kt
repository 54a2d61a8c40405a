/*
 * One selection of hotels of a search: its name, its price range and how many offers it holds.
 */
package ru.torbetra.feed.hotels.core.domain.model.summary

import ru.torbetra.feed.solution.foundation.domain.models.Price

data class HotelSelectionInfo(
    val selectionName: String,
    val minPrice: Price.Present.Exact,
    val maxPrice: Price.Present.Exact?,
    val offersCount: Int,
)
