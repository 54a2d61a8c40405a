/*
 * Turns offer price data into a freshly loaded order price state that is always marked ACTUAL. The
 * OfferPriceData variant picks the shape of both the total and the price list. Each private
 * extension builds one part, and upsales start collapsed with an empty list.
 */
package ru.torbetra.checkout.ui.feature.order_price.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.UserPricePosition
import ru.torbetra.checkout.core.domain.models.result.OfferPriceData
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.order_price.state.PriceListState
import ru.torbetra.checkout.ui.feature.order_price.state.TotalPriceState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OrderPriceStateBuilder @Inject constructor() {

    /**
     * The trailing positional nulls are passed as they are; only the total, the list and the
     * status come from the input.
     */
    fun build(offerPriceData: OfferPriceData): OrderPriceState = OrderPriceState.Loaded(
        totalPriceState = offerPriceData.toTotalPriceState(),
        priceListState = offerPriceData.toPriceListState(),
        status = OrderPriceState.Loaded.Status.ACTUAL,
        null,
        null
    )

    /**
     * Both initialTotal and payableTotal take offerPrice, so a new state starts with the two
     * equal. The local or booking price is carried into the matching variant.
     */
    private fun OfferPriceData.toTotalPriceState(): TotalPriceState = when (this) {
        is OfferPriceData.Default -> TotalPriceState.Default(
            initialTotal = offerPrice,
            payableTotal = offerPrice,
            null,
            null
        )
        is OfferPriceData.WithLocalPrice -> TotalPriceState.WithLocalPrice(
            initialTotal = offerPrice,
            payableTotal = offerPrice,
            null,
            localPrice = localPrice
        )
        is OfferPriceData.WithBookingPrice -> TotalPriceState.WithBookingPrice(
            initialTotal = offerPrice,
            payableTotal = offerPrice,
            null,
            bookingPrice = bookingPrice
        )
    }

    /**
     * Default and WithLocalPrice share the plain list, since only the booking variant needs split
     * parts. WithBookingPrice adds a BOOKING part from bookingPrice and a REMAINING part from
     * offerPrice, both taken as given with no arithmetic here.
     */
    private fun OfferPriceData.toPriceListState(): PriceListState = when (this) {
        is OfferPriceData.Default,
        is OfferPriceData.WithLocalPrice -> PriceListState.Default(
            isUpsalesExpanded = false,
            offerPricePositions = offerPricePositions,
            emptyList(),
            null,
            null,
            null,
        )
        is OfferPriceData.WithBookingPrice -> PriceListState.WithBookingPrice(
            isUpsalesExpanded = false,
            offerPricePositions = offerPricePositions,
            emptyList(),
            bookingPart = UserPricePosition.Booking(
                amountType = UserPricePosition.Booking.AmountType.BOOKING,
                price = bookingPrice,
            ),
            restPart = UserPricePosition.Booking(
                amountType = UserPricePosition.Booking.AmountType.REMAINING,
                price = offerPrice,
            ),
        )
    }
}
