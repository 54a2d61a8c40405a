/*
 * Turns a minimum and maximum Price into display text for one price or a price range. When both
 * prices are equal, it shows a single price with its currency; otherwise it joins the two
 * formatted values with PLACEHOLDER, and only the maximum carries a currency.
 */
package ru.torbetra.train.seats.presentation.carselection.builder

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.train.seats.domain.models.Price

@ScreenScope
internal class PriceIntervalFormatter @Inject constructor(
    private val priceFormatter: PriceFormatter,
) {

    fun format(minPrice: Price, maxPrice: Price): TextUiModel {
        // The comparison uses Price's own equality, so equal prices give one value rather than a
        // range.
        return if (minPrice == maxPrice) {
            PlainText(priceFormatter.format(minPrice.value, minPrice.currency))
        } else {
            val max = priceFormatter.format(maxPrice.value, maxPrice.currency)
            // The minimum is formatted without a currency, so the currency appears only once,
            // after the maximum.
            val min = priceFormatter.format(minPrice.value)
            PlainText(PLACEHOLDER.format(min, max))
        }
    }

    companion object {
        private const val PLACEHOLDER = "%s\u2009\u2013\u2009%s"
    }
}
