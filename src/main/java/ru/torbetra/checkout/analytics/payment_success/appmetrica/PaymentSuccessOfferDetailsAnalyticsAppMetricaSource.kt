/*
 * Sends AppMetrica events for clicks inside the offer-details block of the payment-success screen.
 * A single product parameter is resolved lazily from the params provider and then reused. Handlers
 * that need this parameter send nothing while it is null. The address taps need no parameter, so
 * they always send their event. The badge and route-condition callbacks send nothing.
 */
package ru.torbetra.checkout.analytics.payment_success.appmetrica

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaProductMapper
import ru.torbetra.checkout.analytics.feature.offer_details.appmetrica.OfferDetailsFeatureAnalyticsAppMetricaSource
import ru.torbetra.checkout.analytics.payment_success.appmetrica.events.PaymentSuccessOfferTariffInfoClickAppMetricaEvent
import ru.torbetra.checkout.analytics.payment_success.appmetrica.events.PaymentSuccessOrderInfoCloseTapAppMetricaEvent
import ru.torbetra.checkout.analytics.payment_success.appmetrica.events.PaymentSuccessOrderInfoTapAppMetricaEvent
import ru.torbetra.checkout.analytics.payment_success.appmetrica.events.offer_details.PaymentSuccessHotelAddressCopyTapAppMetricaEvent
import ru.torbetra.checkout.analytics.payment_success.appmetrica.events.offer_details.PaymentSuccessHotelAddressTapAppMetricaEvent
import ru.torbetra.checkout.analytics.payment_success.appmetrica.events.offer_details.PaymentSuccessPaymentTypeInfoTapAppMetricaEvent
import ru.torbetra.checkout.core.domain.models.base.Badge
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentSuccessOfferDetailsAnalyticsAppMetricaSource @Inject constructor(
    private val tracker: AppMetricaAnalyticsTracker,
    private val productMapper: AppMetricaProductMapper,
    private val paramsProvider: AnalyticParamsProvider
) : OfferDetailsFeatureAnalyticsAppMetricaSource {

    /**
     * The lazy value is computed on the first click that reads it and is then cached for the life
     * of this screen-scoped object. A null result is cached as well, so a product that the
     * provider gets later is never picked up.
     */
    private val productParam by lazy {
        paramsProvider.product?.let { productMapper.mapProduct(it) }
    }

    override fun onExpandCollapseClicked(isExpanded: Boolean) {
        val param = productParam ?: return
        // When isExpanded is true, the handler sends the close-tap event; when it is false, it
        // sends the order-info tap event.
        val event = if (isExpanded) {
            PaymentSuccessOrderInfoCloseTapAppMetricaEvent(param)
        } else {
            PaymentSuccessOrderInfoTapAppMetricaEvent(param)
        }
        tracker.sendAppMetricaEvent(event)
    }

    override fun onRateInfoParameterClicked(type: RateInfoParameter.Type) {
        val param = productParam ?: return
        val event = when (type) {
            // Because this return leaves the whole method, a meal click sends no event. The when
            // is used as an expression, so it must stay exhaustive: adding a new Type constant
            // will not compile until it is handled here.
            RateInfoParameter.Type.MEAL -> return
            RateInfoParameter.Type.POLICIES -> PaymentSuccessOfferTariffInfoClickAppMetricaEvent(param)
            RateInfoParameter.Type.PAYMENT -> PaymentSuccessPaymentTypeInfoTapAppMetricaEvent(param)
        }
        tracker.sendAppMetricaEvent(event)
    }

    override fun onAccommodationAddressClicked() {
        // The address events need no product parameter, so they are sent even when productParam is
        // null.
        tracker.sendAppMetricaEvent(PaymentSuccessHotelAddressTapAppMetricaEvent)
    }

    override fun onAccommodationAddressLongClicked() {
        tracker.sendAppMetricaEvent(PaymentSuccessHotelAddressCopyTapAppMetricaEvent)
    }

    /**
     * Badge and route-condition callbacks send no event.
     */
    override fun onOfferBadgeClicked(badgeType: Badge.Type) = Unit

    override fun onOfferRouteBadgesShowed(badgeTypes: NonEmptyList<Badge.Type>) = Unit

    override fun onOfferRouteConditionClicked(name: String) = Unit
}
