/*
 * How many offers of one hotel type were found, and from what price.
 */
package ru.torbetra.feed.hotels.core.domain.model.summary

import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.feed.solution.foundation.domain.models.Price

data class HotelTypeSummary(
    val hotelType: HotelType,
    val offersCount: Int,
    val startPrice: Price.Present.Exact,
)
