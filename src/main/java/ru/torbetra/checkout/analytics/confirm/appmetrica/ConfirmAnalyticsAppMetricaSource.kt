/*
 * Reports confirm-screen events to AppMetrica through AppMetricaAnalyticsTracker. On screen load
 * it maps the cart's offer pack with AppMetricaOfferMapper into a show event carrying product,
 * travellers and route. The continue click sends a pay-tap event tagged with this screen's page
 * and a payment type. Load errors and back clicks send nothing here.
 */
package ru.torbetra.checkout.analytics.confirm.appmetrica

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker
import ru.torbetra.checkout.analytics.base.appmetrica.event.footer.PayTapAppMetricaEvent
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaOfferMapper
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaPage
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaPaymentType
import ru.torbetra.checkout.analytics.confirm.ConfirmAnalytics
import ru.torbetra.checkout.analytics.confirm.appmetrica.event.ConfirmShowAppMetricaEvent
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.domain.confirm.model.ConfirmTicketingData
import ru.torbetra.checkout.domain.confirm.model.result.TicketingDataError
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.utils.unsafeLazy
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class ConfirmAnalyticsAppMetricaSource @Inject constructor(
    private val analyticsTracker: AppMetricaAnalyticsTracker,
    private val offerMapper: AppMetricaOfferMapper,
) : ConfirmAnalytics {

    /**
     * Built from the CONFIRM source on first access and then reused by every pay-tap event of this
     * screen-scoped instance.
     */
    private val page: AppMetricaPage by unsafeLazy {
        AppMetricaPage.create(screen = VisibleSource.Screen.CONFIRM)
    }

    override fun sendScreenLoadedEvent(ticketingData: ConfirmTicketingData) {
        // The mapped offer supplies every show-event field, and the offers set holds just this one
        // product.
        val offer = offerMapper.mapOfferPack(offerPack = ticketingData.cartItem.offerPack)
        analyticsTracker.sendAppMetricaEvent(
            event = ConfirmShowAppMetricaEvent(
                1,
                offers = setOf(offer.product),
                passengers = offer.voyagers,
                from = offer.fromDestination,
                to = offer.toDestination,
            ),
        )
    }

    /**
     * Returns Unit without calling the tracker, so neither errors nor back clicks reach
     * AppMetrica.
     */
    override fun sendScreenErrorEvent(error: TicketingDataError) = Unit

    override fun sendBackClickEvent() = Unit

    override fun sendContinueClickEvent(
        purchaseFlow: PurchaseFlow,
        totalPrice: Price,
        isNeedTopUp: Boolean,
        paymentOptionType: PaymentOption.Type?,
        paymentMethodType: PaymentMethod.Type?,
        paymentMethodIndex: Int
    ) {
        analyticsTracker.sendAppMetricaEvent(
            event = PayTapAppMetricaEvent(
                page = page.paramValue,
                paymentType = paymentMethodType
                    ?.let {
                        // A null payment method falls back to OnlinePayment whatever isNeedTopUp
                        // is; otherwise the type is built from the method and the top-up flag.
                        // purchaseFlow, totalPrice, paymentOptionType and paymentMethodIndex are
                        // not read.
                        AppMetricaPaymentType.create(
                            paymentMethodType = paymentMethodType,
                            isNeedTopUp = isNeedTopUp
                        )
                    }
                    ?: AppMetricaPaymentType.OnlinePayment,
            ),
        )
    }
}
