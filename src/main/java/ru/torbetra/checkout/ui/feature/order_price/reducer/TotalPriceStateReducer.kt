/*
 * Copies the latest order, offer and upsale prices from OrderPriceDetails into whichever
 * TotalPriceState variant is current. The variant and its other fields are kept.
 */
package ru.torbetra.checkout.ui.feature.order_price.reducer

import javax.inject.Inject
import ru.torbetra.checkout.domain.feature.order_price.OrderPriceDetails
import ru.torbetra.checkout.ui.feature.order_price.state.TotalPriceState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TotalPriceStateReducer @Inject constructor() {

    fun reduce(
        state: TotalPriceState,
        orderPriceDetails: OrderPriceDetails,
    ): TotalPriceState = when (state) {
        is TotalPriceState.Default -> {
            // Only the Default variant carries a discounted price, and it becomes null when
            // discountDetails is null.
            state.copy(
                amount = orderPriceDetails.orderPrice,
                offerPrice = orderPriceDetails.offerPrice,
                upsalesPrice = orderPriceDetails.upsalesPrice,
                discountedAmount = orderPriceDetails.discountDetails?.discountedOrderPrice,
            )
        }

        is TotalPriceState.WithBookingPrice -> {
            // The booking-price and local-price variants get no discounted price here, only the
            // three base prices.
            state.copy(
                amount = orderPriceDetails.orderPrice,
                offerPrice = orderPriceDetails.offerPrice,
                upsalesPrice = orderPriceDetails.upsalesPrice,
            )
        }

        is TotalPriceState.WithLocalPrice -> {
            state.copy(
                amount = orderPriceDetails.orderPrice,
                offerPrice = orderPriceDetails.offerPrice,
                upsalesPrice = orderPriceDetails.upsalesPrice,
            )
        }
    }
}
