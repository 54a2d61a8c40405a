/*
 * Turns a price API model into the domain Price. The type string picks the variant, and for
 * present prices the integer amount is scaled and the currency code is resolved.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.common

import java.util.Currency

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.PriceApiModel
import ru.torbetra.feed.solution.foundation.domain.models.Price

internal class PriceMapper @Inject constructor() {

    private val exactType = "exact"
    private val approximateType = "approximate"
    private val absentType = "absent"

    /**
     * Matching is exact and case-sensitive. "absent" never reads the value, and any other
     * unrecognised string throws.
     */
    fun map(price: PriceApiModel): Price = when (price.type) {
        exactType -> price.create(Price.Present.Exact.Companion::invoke)
        approximateType -> price.create(Price.Present.Approximate.Companion::invoke)
        absentType -> Price.Absent
        else -> throw IllegalArgumentException("Unknown price type: ${price.type}")
    }

    /**
     * Null for approximate or absent prices; unknown types still throw through map.
     */
    fun mapToExact(price: PriceApiModel): Price.Present.Exact? = (map(price) as? Price.Present.Exact)

    private inline fun <reified P : Price> PriceApiModel.create(
        creator: (amount: Double, currency: Currency) -> P,
    ): P {
        // The amount is stored in units of 1/fraction, e.g. 12345 with fraction 100 gives 123.45.
        val amount = this.value.amount.toDouble() / this.value.fraction
        val currency = Currency.getInstance(value.currencyCode.uppercase())

        return creator(amount, currency)
    }
}
