/*
 * Turns an optional currency and price range into a BusPriceFilter, falling back to
 * BusPriceFilter.EMPTY when no pair is supplied.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus

import java.util.Currency
import kotlin.ranges.ClosedRange
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusPriceFilter

internal object PriceFilterFactory : (Pair<Currency, ClosedRange<Double>>?) -> BusPriceFilter {

    override fun invoke(parameters: Pair<Currency, ClosedRange<Double>>?): BusPriceFilter {
        // A null pair has no currency or range to build from, so the EMPTY value is returned
        // instead.
        return if (parameters != null) {
            val (currency, availableRange) = parameters

            BusPriceFilter(currency = currency, availableRange = availableRange)
        } else {
            BusPriceFilter.EMPTY
        }
    }
}
