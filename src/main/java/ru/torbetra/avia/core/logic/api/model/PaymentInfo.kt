/*
 * Price holder defaulting to zero amounts in the updated ruble code and economy class.
 */
package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable
import ru.torbetra.avia.core.logic.api.TutuApiUtils
import ru.torbetra.avia.core.logic.api.model.enums.ServiceClass

/** Price of an offer or order, in whole units of its currency */
class PaymentInfo : Serializable {
    var price: Int = 0
    var fullPrice: Int = 0
    var unroundedFullPrice: Float = 0f
    var currencyCode: String = TutuApiUtils.RUBLE_CURRENCY_CODE_UPDATED
    var currencyHuman: String = ""
    var serviceClass: ServiceClass = ServiceClass.ECONOMY
    var paymentMethods: List<String> = emptyList()

    /**
     * Accepts both the updated and the deprecated ruble code, so an amount tagged with either
     * counts as rubles; any other code gives false.
     */
    val isRubles: Boolean
        @Suppress("DEPRECATION")
        get() = currencyCode == TutuApiUtils.RUBLE_CURRENCY_CODE_UPDATED ||
            currencyCode == TutuApiUtils.RUBLE_CURRENCY_CODE
}
