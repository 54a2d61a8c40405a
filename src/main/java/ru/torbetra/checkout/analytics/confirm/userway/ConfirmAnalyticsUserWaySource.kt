/*
 * Turns confirm-screen callbacks into UserWay analytics events for the final checkout page. On
 * screen load, the cart item goes through the offer mapper, and a checkout_final page event is
 * sent only for transport offers. The error, back and continue callbacks each send one event built
 * from their arguments and from the shared params provider. Every event uses the same page value
 * held in the companion object.
 */
package ru.torbetra.checkout.analytics.confirm.userway

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.event.BackClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.SomethingWrongAlertShowUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.footer.ContinueClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.models.UserWayAmount
import ru.torbetra.checkout.analytics.base.userway.event.models.UserWayGeoId
import ru.torbetra.checkout.analytics.base.userway.event.models.UserWayVoyagers
import ru.torbetra.checkout.analytics.base.userway.mappers.UserWayOfferMapper
import ru.torbetra.checkout.analytics.base.userway.models.UserWayFeature
import ru.torbetra.checkout.analytics.base.userway.models.UserWayOffer
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPaymentOption
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPaymentType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPositionClick
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPurchaseType
import ru.torbetra.checkout.analytics.base.userway.parameter.AmountUserWayParam
import ru.torbetra.checkout.analytics.confirm.ConfirmAnalytics
import ru.torbetra.checkout.analytics.confirm.userway.event.CheckoutFinalUserWayEvent
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.domain.confirm.model.ConfirmTicketingData
import ru.torbetra.checkout.domain.confirm.model.result.TicketingDataError
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Screen-scoped and holds no mutable state of its own, so the callbacks can be invoked in any
 * order.
 */
@ScreenScope
internal class ConfirmAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker,
    private val analyticsParamsProvider: AnalyticParamsProvider,
    private val offerMapper: UserWayOfferMapper,
) : ConfirmAnalytics {

    override fun sendScreenLoadedEvent(ticketingData: ConfirmTicketingData) {
        val offer = offerMapper.map(ticketingData.cartItem)
        // When the mapped offer has no amount, the cart item's full detailed price is used
        // instead. This guarantees a non-null amount, which CheckoutFinalUserWayEvent requires.
        val amount = offer.amount ?: AmountUserWayParam.from(ticketingData.cartItem.detailedPrice.full)
        // Hotel offers send nothing on load, because only the transport branch builds and sends an
        // event.
        when (offer) {
            is UserWayOffer.Transport -> {
                val ticketCloudEvent = CheckoutFinalUserWayEvent(
                    passengerCount = offer.voyagersCount,
                    arrivalCityId = offer.arrivalCityId,
                    arrivalCountryId = offer.arrivalCountryId,
                    departureCityId = offer.departureCityId,
                    departureCountryId = offer.departureCountryId,
                    departureDate = offer.departureDate,
                    returnDate = offer.returnDate,
                    amount = amount,
                    routeType = offer.routeType,
                    carrierIdsList = offer.carrierIdsList,
                )

                analyticsTracker.send(ticketCloudEvent)
            }
            is UserWayOffer.Hotel -> Unit
        }
    }

    override fun sendScreenErrorEvent(error: TicketingDataError) {
        // The error's details are not reported: every TicketingDataError produces the same
        // something-wrong alert event for the final page.
        analyticsTracker.sendUserWayEvent(SomethingWrongAlertShowUserWayEvent(page))
    }

    override fun sendBackClickEvent() {
        analyticsTracker.sendUserWayEvent(BackClickUserWayEvent(page))
    }

    override fun sendContinueClickEvent(
        purchaseFlow: PurchaseFlow,
        totalPrice: Price,
        isNeedTopUp: Boolean,
        paymentOptionType: PaymentOption.Type?,
        paymentMethodType: PaymentMethod.Type?,
        paymentMethodIndex: Int
    ) {
        // Voyager counts and departure/arrival geo ids are read from the params provider at click
        // time, not from the arguments. A missing departure or arrival, or one without geoInfo,
        // leaves that geo id null.
        analyticsTracker.sendUserWayEvent(
            ContinueClickUserWayEvent(
                page = page,
                paymentType = paymentMethodType?.let {
                    // paymentType stays null when no payment method type was passed. Otherwise it
                    // combines the method type with the top-up flag.
                    UserWayPaymentType.create(it, isNeedTopUp)
                },
                positionClick = UserWayPositionClick.create(paymentMethodIndex),
                purchaseType = UserWayPurchaseType.fromPurchaseFlow(purchaseFlow),
                amount = UserWayAmount.create(totalPrice),
                voyagersCount = UserWayVoyagers.create(analyticsParamsProvider.ageTypeCountsMap),
                departureGeoId = analyticsParamsProvider.departure?.geoInfo?.let { UserWayGeoId.create(it) },
                arrivalGeoId = analyticsParamsProvider.arrival?.geoInfo?.let { UserWayGeoId.create(it) },
                paymentFeatures = paymentOptionType?.let { checkoutPaymentType ->
                    UserWayPaymentOption.create(checkoutPaymentType)?.paramValue?.let {
                        // paymentFeatures is null unless the option type maps to a payment option
                        // with a param value, and that value in turn maps to a feature. When both
                        // steps succeed, it is a one-element list.
                        UserWayFeature.create(it)?.let { feature ->
                            nonEmptyListOf(feature)
                        }
                    }
                }
            )
        )
    }

    private companion object {
        /**
         * Shared by every event sent from this class, so all of them are attributed to the final
         * page.
         */
        val page = UserWayPage.FINAL
    }
}
