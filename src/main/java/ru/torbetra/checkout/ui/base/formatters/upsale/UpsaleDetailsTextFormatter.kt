/*
 * Turns raw paragraph strings into one text joined by line breaks. A price placeholder in each
 * paragraph is replaced with the order total less the optional refund cost. The difference is
 * computed once, before any paragraph is touched.
 */
package ru.torbetra.checkout.ui.base.formatters.upsale

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.utils.CurrencyMatchException
import ru.torbetra.checkout.core.utils.minusNullable
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter
import ru.torbetra.checkout.utils.lineBreakText
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class UpsaleDetailsTextFormatter @Inject constructor(
    private val priceFormatter: PriceFormatter,
) {

    fun format(
        paragraphs: List<String>,
        totalOrderPrice: Price,
        refundCost: Price? = null,
    ): TextUiModel? {

        // An empty list gives null instead of an empty composite text.
        if (paragraphs.isEmpty()) return null

        val models = try {
            // refundCost defaults to null and is handed to minusNullable as is.
            val price: Price = totalOrderPrice.minusNullable(refundCost)

            // Every occurrence of the placeholder is replaced, and paragraphs without it pass
            // through unchanged.
            paragraphs.map { paragraph ->
                paragraph.replace(
                    DYNAMIC_PRICE_100_REFUND_LABEL,
                    priceFormatter.ceilFormat(price),
                ).toText()
            }.toTypedArray()
        } catch (e: CurrencyMatchException) {
            // Prices in different currencies: show the paragraphs without substitution
            paragraphs.map { paragraph -> paragraph.toText() }.toTypedArray()
        }

        return CompositeText(
            texts = *models,
            separator = lineBreakText,
        )
    }

    companion object {

        private const val DYNAMIC_PRICE_100_REFUND_LABEL = "{{dynamic_price_100_refund}}"
    }
}
