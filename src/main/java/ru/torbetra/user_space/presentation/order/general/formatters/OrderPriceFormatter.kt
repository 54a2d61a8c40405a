/*
 * Formats an order price. When both amount and currency are present it uses the shared
 * PriceFormatter. Otherwise it falls back to SimplePriceFormatter's preformatted texts. Both
 * methods follow the same rule: format returns a text model and formatToString returns a string.
 */
package ru.torbetra.user_space.presentation.order.general.formatters

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price

@ScreenScope
class OrderPriceFormatter @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val simplePriceFormatter: SimplePriceFormatter
) {

    /**
     * The fallback is taken when either amount or currency is null.
     */
    fun format(price: Price): TextUiModel {
        return price.amount?.let { amount ->
            price.currency?.let { currency ->
                PlainText(
                    text = priceFormatter.format(amount = amount, currency = currency)
                )
            }
        } ?: simplePriceFormatter.format(price)
    }

    /**
     * This mirrors format, but returns a plain string for callers that need one.
     */
    fun formatToString(price: Price): String {
        return price.amount?.let { amount ->
            price.currency?.let { currency ->
                priceFormatter.format(amount = amount, currency = currency)
            }
        } ?: simplePriceFormatter.formatToString(price)
    }

}
