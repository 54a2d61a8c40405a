/*
 * Prices of the feed written out with the app's price formatter, and the difference of two prices.
 */
package ru.torbetra.feed.solution.foundation.extensions

import java.util.Currency
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.formatter.RoundToCentsPriceFormatter

/** The amount in its currency, e.g. "1 200 ₽" */
fun PriceFormatter.format(price: Price.Present): String = format(price.amount, price.currency)

/** The amount to the cent in its currency, e.g. "12,50 €" */
fun RoundToCentsPriceFormatter.format(price: Price.Present): String = format(price.amount, price.currency)

fun PriceFormatter.formatAsText(price: Price.Present): TextUiModel = PlainText(format(price))

fun PriceFormatter.formatAsText(amount: Double, currency: Currency): TextUiModel = PlainText(format(amount, currency))

/** The difference in this price's currency */
operator fun Price.Present.Exact.minus(other: Price.Present): Price.Present.Exact =
    Price.Present.Exact(amount - other.amount, currency)
