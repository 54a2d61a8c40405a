/*
 * Groups the plain and round-to-cents price formatters so they can be injected together as one
 * dependency.
 */
package ru.torbetra.feed.details.hotels.presentation.tax

import javax.inject.Inject

import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.formatter.RoundToCentsPriceFormatter

class TaxesScreenDependencies @Inject constructor(
    val priceFormatter: PriceFormatter,
    val roundToCentsPriceFormatter: RoundToCentsPriceFormatter,
)
