package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable
import ru.torbetra.avia.core.logic.api.TutuApiUtils

/** The paid booking of an order: its price in minor units */
class OrderBookingUpsale : Serializable {
    var upsalePrice: Price = Price()

    data class Price(
        val amount: Int = 0,
        val fraction: Int = 100,
        val currencyCode: String = TutuApiUtils.RUBLE_CURRENCY_CODE_UPDATED,
    ) : Serializable
}
