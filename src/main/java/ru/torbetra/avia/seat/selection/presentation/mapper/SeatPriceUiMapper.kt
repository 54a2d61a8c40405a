/*
 * Formats a price as plain display text, using the locale supplied by the locale provider.
 */
package ru.torbetra.avia.seat.selection.presentation.mapper

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider

@ScreenScope
class SeatPriceUiMapper @Inject constructor(
    localeProvider: LocaleProvider,
) {
    /**
     * The formatter is built on first use and kept for the mapper's lifetime, so every later call
     * reuses one instance.
     */
    private val foundationPriceFormatter by lazy { PriceFormatter(localeProvider) }

    fun mapPriceToUiText(price: Price): TextUiModel =
        PlainText(foundationPriceFormatter.format(price.amount, price.currency))
}
