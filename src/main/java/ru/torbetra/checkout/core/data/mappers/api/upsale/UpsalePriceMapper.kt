/*
 * Converts each upsale price part from an API price model to a domain Price on its own. A part
 * that is absent or fails to convert becomes null instead of failing the whole UpsalePrice.
 * Conversion resolves the currency code, treating empty as rubles, and scales the minor-unit
 * integer amount by the precision.
 */
package ru.torbetra.checkout.core.data.mappers.api.upsale

import java.math.BigInteger
import java.util.Currency

import javax.inject.Inject

import kotlin.math.pow

import ru.torbetra.checkout.core.data.api.models.base.PriceApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.base.UpsalePriceApiModel
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.upsale.UpsalePrice

class UpsalePriceMapper @Inject constructor() {

    fun map(apiModel: UpsalePriceApiModel): UpsalePrice = UpsalePrice(
        total = apiModel.total?.mapOrNull(),
        fare = apiModel.fare?.mapOrNull(),
        taxes = apiModel.taxes?.mapOrNull(),
        charge = apiModel.charge?.amount?.mapOrNull(),
    )

    /**
     * Every Throwable is caught, so an unknown currency code or an unparsable amount string gives
     * null.
     */
    private fun PriceApiModel.mapOrNull(): Price? = try {
        map()
    } catch (error: Throwable) {
        null
    }

    private fun PriceApiModel.map(): Price {
        val currency = currencyCode
            .takeIf { it.isNotEmpty() }
            ?.let { Currency.getInstance(it) }
            ?: Price.CURRENCY_RUB

        // For example, bigAmount "12345" with precision 2 gives 12345 / 100 = 123.45.
        val amount = BigInteger(bigAmount).toDouble()

        // bigAmount is given in minor units, precision is the number of decimal places
        return Price(
            amount = amount / 10.0.pow(precision.toDouble()).toFloat(),
            currency = currency,
        )
    }
}
