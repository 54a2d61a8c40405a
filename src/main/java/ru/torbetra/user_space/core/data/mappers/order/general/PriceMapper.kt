/*
 * Converts API money into a domain Price, always keeping the raw value and currency code. It adds
 * a numeric amount and a java.util.Currency when both can be built.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import java.util.Currency

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.pow

import ru.torbetra.user_space.core.data.api.models.response.order.general.FixedPointApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.MoneyApiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price

@Singleton
class PriceMapper @Inject constructor() {
    fun map(apiModel: MoneyApiModel): Price {
        // Currency.getInstance throws for a code it does not recognize. That failure, or any
        // failure from mapAmount, falls through to a Price whose amount and currency are both
        // null, so one bad field clears both.
        return runCatching {
            Price(
                amountFormattedText = apiModel.value,
                currencyFormattedText = apiModel.currencyCode,
                amount = mapAmount(apiModel.fixedPointValue),
                currency = Currency.getInstance(apiModel.currencyCode)
            )
        }.getOrElse {
            Price(
                amountFormattedText = apiModel.value,
                currencyFormattedText = apiModel.currencyCode,
                amount = null,
                currency = null
            )
        }
    }

    /**
     * Значение вида [amount] [precision], где amount – сумма в минимальных единицах
     * (к примеру, копейки при чтении рублей), а [precision] - количество знаков после запятой
     * Для рублей применяется формула (amount / (10 ^ precision)) –
     * равнозначно, сдвигу точки к началу числа на [precision] знаков,
     * подставляя нули при нехватке длины [amount] (к примеру, если длина amount равна 0)
     */
    private fun mapAmount(fixedPointApiModel: FixedPointApiModel): Double {
        // For example, amount 12345 with precision 2 gives 12345 / 10^2 = 123.45, and precision 0
        // divides by 1, leaving the amount unchanged.
        return fixedPointApiModel.amount.toDouble() / 10f.pow(fixedPointApiModel.precision)
    }
}
