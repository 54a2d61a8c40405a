/*
 * JSON model, based on LoganSquareJsonModel, for a booking upsale offer: a UTC time limit and a
 * price whose integer amount pairs with a currency, which defaults to code RUB and fraction 100.
 */
package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable

import org.joda.time.DateTime

import ru.touchin.templates.logansquare.LoganSquareJsonModel
import ru.torbetra.avia.core.logic.api.TutuApiUtils.RUBLE_CURRENCY_CODE_UPDATED

class BookingUpsale : LoganSquareJsonModel() {

    var utcTimeLimit: DateTime = DateTime.now()
    var price: Price = Price()

    data class Price(
        var amount: Int = 0,
        var currency: Currency = Currency()
    ) : Serializable

    data class Currency(
        var code: String = RUBLE_CURRENCY_CODE_UPDATED,
        var fraction: Int = 100
    ) : Serializable
}
