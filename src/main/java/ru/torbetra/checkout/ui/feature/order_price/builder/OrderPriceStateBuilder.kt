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
     * No coupon discount or tutu points discount yet; only the total, the list and the status come
     * from the input.
     */
    fun build(offerPriceData: OfferPriceData): OrderPriceState = OrderPriceState.Loaded(
        totalPriceState = offerPriceData.toTotalPriceState(),
        priceListState = offerPriceData.toPriceListState(),
        status = OrderPriceState.Loaded.Status.ACTUAL,
        couponDiscount = null,
        availableTutuPointsDiscount = null
    )

    /**
     * Both the amount and the offer price take offerPrice, so a new state starts with the two
     * equal. The local or booking price is carried into the matching variant.
     */
    private fun OfferPriceData.toTotalPriceState(): TotalPriceState = when (this) {
        is OfferPriceData.Default -> TotalPriceState.Default(
            amount = offerPrice,
            offerPrice = offerPrice,
            upsalesPrice = null,
            discountedAmount = null
        )
        is OfferPriceData.WithLocalPrice -> TotalPriceState.WithLocalPrice(
            amount = offerPrice,
            offerPrice = offerPrice,
            upsalesPrice = null,
            localOfferPrice = localPrice
        )
        is OfferPriceData.WithBookingPrice -> TotalPriceState.WithBookingPrice(
            amount = offerPrice,
            offerPrice = offerPrice,
            upsalesPrice = null,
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
            isVisible = false,
            offerPositions = offerPricePositions,
            upsalesPositions = emptyList(),
            couponPosition = null,
            tutuPointsPosition = null,
        )
        is OfferPriceData.WithBookingPrice -> PriceListState.WithBookingPrice(
            isVisible = false,
            offerPositions = offerPricePositions,
            upsalesPositions = emptyList(),
            bookingPosition = UserPricePosition.Booking(
                amountType = UserPricePosition.Booking.AmountType.BOOKING,
                amount = bookingPrice,
            ),
            remainingPricePosition = UserPricePosition.Booking(
                amountType = UserPricePosition.Booking.AmountType.REMAINING,
                amount = offerPrice,
            ),
        )
    }
}
