/*
 * Converts prices in both directions between the API's scaled-integer form (an amount plus a
 * decimal precision) and the domain Price.
 */
package ru.torbetra.checkout.core.data.mappers.api

import java.util.Currency
import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.base.DetailedPriceApiModel
import ru.torbetra.checkout.core.data.api.models.base.PriceApiModel
import ru.torbetra.checkout.core.domain.models.base.DetailedPrice
import ru.torbetra.checkout.core.domain.models.base.Price

class PriceMapper @Inject constructor() {
    /**
     * A service fee of zero or less becomes null, so callers see a zero fee and an absent fee the
     * same way.
     */
    fun map(apiModel: DetailedPriceApiModel): DetailedPrice {
        return DetailedPrice(
            full = map(apiModel.full),
            base = map(apiModel.base),
            serviceFee = map(apiModel.serviceFee).takeIf { it.amount > 0.0 }
        )
    }

    /**
     * Uses amount when present, otherwise bigAmount, then divides by 10^precision: amount 12345
     * with precision 2 gives 123.45. Any exception, such as an unknown currency code, yields zero
     * roubles instead of propagating.
     */
    fun map(apiModel: PriceApiModel): Price = runCatching {
        val amount = apiModel.amount?.toDouble() ?: apiModel.bigAmount.toDouble()
        Price(
            amount = amount.toDouble() / Math.pow(10.0, apiModel.precision.toDouble()).toFloat(),
            currency = Currency.getInstance(apiModel.currencyCode)
        )
    }.getOrDefault(Price.zero(Price.CURRENCY_RUB))

    /**
     * Scales by the decimal places of the double's string form read as a BigDecimal (none for a
     * whole number in exponent form). For example, 123.45 gives precision 2 and amount "12345", and
     * 100.0 gives precision 1 and "1000". The same digit string fills both amount and bigAmount.
     */
    fun map(price: Price): PriceApiModel {
        val precision = getPrecision(price.amount)
        val amount = price.amount.toBigDecimal().movePointRight(precision).toBigInteger().toString()
        return PriceApiModel(
            currencyCode = price.currency.currencyCode,
            amount = amount.toIntOrNull(),
            precision = precision,
            bigAmount = amount
        )
    }

    private fun getPrecision(value: Double): Int {
        return value.toBigDecimal().scale().coerceAtLeast(0)
    }
}
