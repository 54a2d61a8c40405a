/*
 * Picks a price formatter by currency: ruble prices go through the plain PriceFormatter, and every
 * other currency goes through the round-to-cents formatter.
 */
package ru.torbetra.feed.details.hotels.presentation.tax.model.formatter

import javax.inject.Inject

import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.extensions.format
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.formatter.RoundToCentsPriceFormatter

@ScreenScope
internal class TaxPriceFormatter @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val centsPriceFormatter: RoundToCentsPriceFormatter,
) {

    /**
     * The code is lowercased before the comparison, so "RUB" and "rub" both match; EUR becomes
     * "eur" and takes the cents branch.
     */
    fun format(price: Price.Present) = when (price.currency.currencyCode.lowercase()) {
        RUB -> priceFormatter.format(price)
        else -> centsPriceFormatter.format(price)
    }

    companion object {
        private const val RUB = "rub"
    }
}
