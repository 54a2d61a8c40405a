/*
 * Reports confirm-screen events to the funnel tracker. Loading the screen sends a fixed show
 * event, and the continue click sends a pay-tap event carrying only this screen's page. Errors and
 * back clicks send nothing.
 */
package ru.torbetra.checkout.analytics.confirm.funnel

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.funnel.FunnelAnalyticsTracker
import ru.torbetra.checkout.analytics.base.funnel.event.footer.PayTapFunnelMindboxEvent
import ru.torbetra.checkout.analytics.base.funnel.models.FunnelPage
import ru.torbetra.checkout.analytics.confirm.ConfirmAnalytics
import ru.torbetra.checkout.analytics.confirm.funnel.event.ConfirmShowFunnelEvent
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
internal class ConfirmAnalyticsFunnelSource @Inject constructor(
    private val analyticsTracker: FunnelAnalyticsTracker,
) : ConfirmAnalytics {

    /**
     * Created on the first pay-tap and reused for the lifetime of this screen-scoped instance.
     */
    private val page: FunnelPage by unsafeLazy {
        FunnelPage.create(source = VisibleSource.Screen.CONFIRM)
    }

    override fun sendScreenLoadedEvent(ticketingData: ConfirmTicketingData) {
        // The event is passed as is, with no arguments, so ticketingData has no effect on what is
        // sent.
        analyticsTracker.sendFunnelEvent(
            event = ConfirmShowFunnelEvent,
        )
    }

    override fun sendScreenErrorEvent(error: TicketingDataError) = Unit

    override fun sendBackClickEvent() = Unit

    override fun sendContinueClickEvent(
        purchaseFlow: PurchaseFlow,
        totalPrice: Price,
        isNeedTopUp: Boolean,
        paymentOptionType: PaymentOption.Type?,
        paymentMethodType: PaymentMethod.Type?,
        paymentMethodIndex: Int,
    ) {
        // Every continue click yields the same event for a given page: the purchase, price and
        // payment arguments are not read, and popupForm is always null.
        analyticsTracker.sendFunnelEvent(
            event = PayTapFunnelMindboxEvent(
                page = page,
                popupForm = null,
            ),
        )
    }
}
