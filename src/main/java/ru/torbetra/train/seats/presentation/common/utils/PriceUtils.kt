/*
 * Turns a Price into PlainText by handing its value and currency to the supplied PriceFormatter.
 */
package ru.torbetra.train.seats.presentation.common.utils

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.train.seats.domain.models.Price

internal fun Price.format(priceFormatter: PriceFormatter): TextUiModel {
    return PlainText(priceFormatter.format(value, currency))
}
