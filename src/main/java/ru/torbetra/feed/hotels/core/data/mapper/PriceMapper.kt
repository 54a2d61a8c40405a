/*
 * Turns a server amount into an exact price; an unknown currency code stands as the default
 * currency.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import java.util.Currency
import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.MoneyApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.PriceApiModel
import ru.torbetra.feed.solution.foundation.domain.models.Price

internal class PriceMapper @Inject constructor() {

    /**
     * Both overloads pass their model's amount and currency code to the one private builder, so
     * the same pair gives the same price from either model.
     */
    fun from(apiModel: MoneyApiModel): Price.Present.Exact = from(apiModel.amount, apiModel.currency)

    fun from(apiModel: PriceApiModel): Price.Present.Exact = from(apiModel.amount, apiModel.currency)

    private fun from(amount: Double, currencyCode: String): Price.Present.Exact {
        val currency = try {
            // getInstance throws IllegalArgumentException for a code it doesn't know as an ISO
            // 4217 currency. The catch turns that into Price.defaultCurrency, so an unknown code
            // does not fail the mapping.
            Currency.getInstance(currencyCode)
        } catch (e: IllegalArgumentException) {
            Price.defaultCurrency
        }
        // The amount passes through unchanged, with no rounding and no sign check.
        return Price.Present.Exact(amount, currency)
    }
}
