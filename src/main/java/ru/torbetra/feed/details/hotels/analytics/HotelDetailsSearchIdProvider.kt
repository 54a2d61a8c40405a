/*
 * Supplies a fixed search id for the hotel details flow, where the id can only be read.
 */
package ru.torbetra.feed.details.hotels.analytics

import ru.torbetra.feed.solution.foundation.analytics.SearchId
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider

/**
 * Can't generate a SearchId.
 * It always returns the same searchId from its constructor
 */
class HotelDetailsSearchIdProvider(
    val searchId: SearchId,
) : SearchIdProvider {

    override fun get(): SearchId = searchId

    /**
     * error throws IllegalStateException, so code in this flow must only call get.
     */
    override fun generate(): Unit = error("SearchId can not be generated in details flow")
}
