/*
 * Turns the screen config into view state by pairing each tax name with its formatted price, in
 * the config's order.
 */
package ru.torbetra.feed.details.hotels.presentation.tax.model.builder

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.feed.details.hotels.presentation.tax.TaxesScreenConfig
import ru.torbetra.feed.details.hotels.presentation.tax.model.TaxesScreenViewState
import ru.torbetra.feed.details.hotels.presentation.tax.model.formatter.TaxPriceFormatter
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TaxesScreenStateBuilder @Inject constructor(
    private val config: TaxesScreenConfig,
    private val taxPriceFormatter: TaxPriceFormatter,
) {

    /**
     * Because taxes is a NonEmptyList, the result always has at least one row; a tax priced in
     * rubles gets its text from the plain formatter.
     */
    fun build() = TaxesScreenViewState(
        taxesNamesToValues = config.taxes
            .map { tax -> tax.name to taxPriceFormatter.format(tax.price) }
            .toImmutableList()
    )
}
