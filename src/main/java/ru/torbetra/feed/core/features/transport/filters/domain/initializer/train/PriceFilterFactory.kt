/*
 * Turns an optional pairing of currency and price range into a TrainPriceFilter, falling back to
 * TrainPriceFilter.EMPTY when the pair is null.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import java.util.Currency

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainPriceFilter

internal object PriceFilterFactory : (Pair<Currency, ClosedRange<Double>>?) -> TrainPriceFilter {

    override fun invoke(
        nullable: Pair<Currency, ClosedRange<Double>>?,
    ): TrainPriceFilter =
        if (nullable != null) {
            // Destructures the pair, so for example a currency of RUB with 1500.0..4200.0 yields a
            // filter with that currency and availableRange 1500.0..4200.0.
            val (currency, range) = nullable

            TrainPriceFilter(
                currency = currency,
                availableRange = range,
            )
        } else {
            // No price information available
            TrainPriceFilter.EMPTY
        }
}
