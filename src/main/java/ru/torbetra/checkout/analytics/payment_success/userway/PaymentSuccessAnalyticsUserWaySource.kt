/*
 * Turns payment success screen callbacks into UserWay events and passes them to the screen's
 * tracker. On screen load the ordered cart is mapped to a single offer, and the method sends a
 * summary event followed by a per-offer event. Each click callback sends one fixed event and
 * ignores its argument.
 */
package ru.torbetra.checkout.analytics.payment_success.userway

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.mappers.UserWayOfferMapper
import ru.torbetra.checkout.analytics.base.userway.parameter.OffersCountUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ProductListUserWayParam
import ru.torbetra.checkout.analytics.payment_success.PaymentSuccessAnalytics
import ru.torbetra.checkout.analytics.payment_success.userway.events.CheckoutSuccessOfferUserWayEvent
import ru.torbetra.checkout.analytics.payment_success.userway.events.CheckoutSuccessUserWayEvent
import ru.torbetra.checkout.analytics.payment_success.userway.events.PaymentSuccessBuyTicketClickUserWayEvent
import ru.torbetra.checkout.analytics.payment_success.userway.events.PaymentSuccessCloseClickUserWayEvent
import ru.torbetra.checkout.analytics.payment_success.userway.events.PaymentSuccessManageOrderClickUserWayEvent
import ru.torbetra.checkout.analytics.payment_success.userway.events.PaymentSuccessOfferPaymentInfoClickUserWayEvent
import ru.torbetra.checkout.analytics.payment_success.userway.events.PaymentSuccessOrderDetailsClickUserWayEvent
import ru.torbetra.checkout.analytics.payment_success.userway.events.PaymentSuccessShareOrderClickUserWayEvent
import ru.torbetra.checkout.domain.payment_success.models.OrderedCart
import ru.torbetra.checkout.ui.payment_success.model.item.BookingUpsaleItem
import ru.torbetra.checkout.ui.payment_success.model.item.OrderItem
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@ScreenScope
internal class PaymentSuccessAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: PaymentSuccessUserWayAnalyticsTracker,
    private val offerMapper: UserWayOfferMapper,
) : PaymentSuccessAnalytics {

    override fun sendScreenLoadedEvent(orderedCart: OrderedCart) {
        // If the mapper returns null for this cart, the method returns before sending anything, so
        // neither load event is reported.
        val userWayOffer = offerMapper.mapOrderedCart(orderedCart) ?: return
        // The summary event always reports one offer and a one-item product list built from the
        // mapped offer, together with its voyager counts and payment type.
        analyticsTracker.send(
            CheckoutSuccessUserWayEvent(
                offersCount = OffersCountUserWayParam(1.getAnalyticsParam()),
                productList = ProductListUserWayParam.from(
                    products = listOf(userWayOffer.product),
                ),
                passengerCount = userWayOffer.voyagersCount,
                paymentType = userWayOffer.paymentType,
            )
        )
        // Sent after the summary, this event carries the offer's departure, arrival and return
        // dates, its geo id as the round-trip city, and the same voyager counts.
        analyticsTracker.send(
            CheckoutSuccessOfferUserWayEvent(
                product = userWayOffer.product,
                departureDate = userWayOffer.departureDate,
                arrivalDate = userWayOffer.arrivalDate,
                returnDate = userWayOffer.returnDate,
                geoId = userWayOffer.geoId,
                passengerCount = userWayOffer.voyagersCount,
            )
        )
    }

    /**
     * Click handlers call the tracker's sendUserWayEvent with a parameterless event object instead
     * of send, and none of them reads the item passed in.
     */
    override fun sendOrderDetailsClickEvent(bookingUpsaleItem: BookingUpsaleItem) {
        analyticsTracker.sendUserWayEvent(PaymentSuccessOrderDetailsClickUserWayEvent)
    }

    override fun sendManageOrderClickEvent(orderItem: OrderItem) {
        analyticsTracker.sendUserWayEvent(PaymentSuccessManageOrderClickUserWayEvent)
    }

    override fun sendShareTripClickEvent(orderItem: OrderItem) {
        analyticsTracker.sendUserWayEvent(PaymentSuccessShareOrderClickUserWayEvent)
    }

    /**
     * A search-tickets click is reported as the buy-ticket event.
     */
    override fun sendSearchTicketsClickEvent() {
        analyticsTracker.sendUserWayEvent(PaymentSuccessBuyTicketClickUserWayEvent)
    }

    override fun sendCloseClickEvent() {
        analyticsTracker.sendUserWayEvent(PaymentSuccessCloseClickUserWayEvent)
    }

    /**
     * A price info click is reported as the offer payment info event.
     */
    override fun sendOrderPriceInfoClickEvent() {
        analyticsTracker.sendUserWayEvent(PaymentSuccessOfferPaymentInfoClickUserWayEvent)
    }

    private companion object {
        private val page = UserWayPage.SUCCESS
    }
}
