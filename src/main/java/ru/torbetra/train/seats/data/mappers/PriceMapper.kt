/*
 * Builds a domain price from an integer amount scaled by a decimal precision, plus an ISO currency
 * code.
 */
package ru.torbetra.train.seats.data.mappers

import java.util.Currency
import javax.inject.Inject
import kotlin.math.pow
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.data.response.PriceApiModel
import ru.torbetra.train.seats.domain.models.Price

@ScreenScope
class PriceMapper @Inject constructor() {
    /**
     * Example: amount 12345 with precision 2 is divided by 100, giving 123.45.
     */
    fun map(apiModel: PriceApiModel): Price =
        Price(
            value = apiModel.amount.toDouble() / 10.0.pow(apiModel.precision).toInt(),
            currency = Currency.getInstance(apiModel.currencyCode),
        )
}
