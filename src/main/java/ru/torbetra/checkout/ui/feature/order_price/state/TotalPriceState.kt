/*
 * Models an order total as one of three variants that share amount, offer price and optional
 * upsales price, each variant adding its own extra price.
 */
package ru.torbetra.checkout.ui.feature.order_price.state

import ru.torbetra.checkout.core.domain.models.base.Price

internal sealed interface TotalPriceState {

    val amount: Price
    val offerPrice: Price
    /**
     * Nullable in every variant, while each variant's own extra price is non-null except
     * discountedAmount in Default.
     */
    val upsalesPrice: Price?

    data class Default(
        override val amount: Price,
        override val offerPrice: Price,
        override val upsalesPrice: Price?,
        val discountedAmount: Price?,
    ) : TotalPriceState

    data class WithLocalPrice(
        override val amount: Price,
        override val offerPrice: Price,
        override val upsalesPrice: Price?,
        val localOfferPrice: Price,
    ) : TotalPriceState

    data class WithBookingPrice(
        override val amount: Price,
        override val offerPrice: Price,
        override val upsalesPrice: Price?,
        val bookingPrice: Price,
    ) : TotalPriceState
}
