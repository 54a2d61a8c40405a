/*
 * Where the user went to choose another date from: a feed's info block of one product, or the
 * nearby dates strip of a transport feed with the searched date, its price and the filters the
 * prices were asked with.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable
import org.threeten.bp.LocalDate
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.Product

sealed interface FeedDateChoosingSource : Serializable {

    data class FeedInfo(val product: Product) : FeedDateChoosingSource

    data class NearbyDates(
        val transport: Product.Transport,
        val searchDate: LocalDate,
        /** The searched date's price; null while it is not known. */
        val searchDatePrice: Price.Present?,
        val uniqueFilters: List<PricesCalendarFilter>,
    ) : FeedDateChoosingSource
}
