/*
 * Serializable price for an upsale inside an order, with type defaulting to "exact" and a value
 * that defaults to amount 100, fraction 100 and currency RUB.
 */
package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable

import ru.torbetra.avia.core.logic.api.TutuApiUtils.RUBLE_CURRENCY_CODE_UPDATED

data class BookingUpsaleOrderPrice(
    var type: String = PRICE_TYPE_DEFAULT,
    var value: Value = Value()
) : Serializable {

    data class Value(
        var fraction: Int = 100,
        var currencyCode: String = RUBLE_CURRENCY_CODE_UPDATED,
        var amount: Int = 100
    ) : Serializable

    companion object {
        private const val PRICE_TYPE_DEFAULT = "exact"
    }
}
