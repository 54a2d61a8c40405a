/*
 * Joins a price's preformatted amount and currency texts with one space and adds no other
 * formatting. format wraps the result as plain text, and formatToString returns the same string as
 * it is.
 */
package ru.torbetra.user_space.presentation.order.general.formatters

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price

@ScreenScope
class SimplePriceFormatter @Inject constructor() {

    fun format(price: Price): TextUiModel = PlainText(
        text = price.amountFormattedText +
            " " +
            price.currencyFormattedText
    )

    fun formatToString(price: Price): String = (
        price.amountFormattedText +
            " " +
            price.currencyFormattedText
        )

}
