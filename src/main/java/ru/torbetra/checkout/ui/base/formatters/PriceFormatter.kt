/*
 * Adapts the checkout Price model to the foundation price formatter by passing its amount and
 * currency, with a fixed rounding direction per public method.
 */
package ru.torbetra.checkout.ui.base.formatters

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.foundation.solution.formatter.PriceFormatter as FoundationPriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider

internal class PriceFormatter @Inject constructor(
    private val localeProvider: LocaleProvider
) {

    /**
     * Created on first use and then reused for every later call on this instance; it reads the
     * locale from the provider given at construction.
     */
    private val foundationPriceFormatter by lazy { FoundationPriceFormatter(localeProvider) }

    fun ceilFormat(price: Price): String {
        return format(price, rounding = FoundationPriceFormatter.Rounding.UP)
    }

    /**
     * Rounds down, the counterpart of ceilFormat; the two differ only in rounding direction.
     */
    fun floorFormat(price: Price): String {
        return format(price, rounding = FoundationPriceFormatter.Rounding.DOWN)
    }

    private fun format(price: Price, rounding: FoundationPriceFormatter.Rounding): String {
        return foundationPriceFormatter.format(
            amount = price.amount,
            currency = price.currency,
            rounding = rounding
        )
    }
}
