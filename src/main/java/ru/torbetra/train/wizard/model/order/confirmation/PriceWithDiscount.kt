/*
 * Carries order prices and a certificate discount label.
 */
package ru.torbetra.train.wizard.model.order.confirmation

import ru.torbetra.train.core.api.common.Price

data class PriceWithDiscount(
    val actualPrice: Price,
    val oldPrice: Price,
    val remainderPrice: Price,
    val certificateDiscount: String
) {

    /**
     * Old 1000 minus actual 800 gives 200, in oldPrice's currency.
     */
    val discountPrice: Price
        get() = Price(oldPrice.amount - actualPrice.amount, oldPrice.currency)
}
