/*
 * Forwards voyagers-screen analytics callbacks to the funnel tracker as the VoyagersAnalytics
 * implementation. Only two callbacks produce events: a screen load sends the voyagers show event,
 * and a continue tap sends a pay-tap event only on the final step. Every other callback returns
 * without sending anything. The pay-tap event carries a funnel page for the voyagers screen, which
 * is built once per instance and reused.
 */
package ru.torbetra.checkout.analytics.voyagers.funnel

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.funnel.FunnelAnalyticsTracker
import ru.torbetra.checkout.analytics.base.funnel.event.footer.PayTapFunnelMindboxEvent
import ru.torbetra.checkout.analytics.base.funnel.models.FunnelPage
import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalytics
import ru.torbetra.checkout.analytics.voyagers.funnel.event.VoyagersShowFunnelEvent
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.domain.voyagers.model.result.TicketingDataError
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.ui.voyagers.model.item.AddVoyagerItem
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.utils.unsafeLazy
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagersAnalyticsFunnelSource @Inject constructor(
    private val analyticsTracker: FunnelAnalyticsTracker
) : VoyagersAnalytics {

    /**
     * The page is built on first access and reused for later accesses. Here that first access is
     * the first final-step continue tap, so the page is never built if no such tap happens.
     */
    private val page by unsafeLazy {
        FunnelPage.create(VisibleSource.Screen.VOYAGERS)
    }

    override fun sendSavedBonusCardLoaded() {

    }

    /**
     * The cart item is not read, and the show event is a single fixed object. Every load therefore
     * sends the same event, whatever the cart holds.
     */
    override fun sendScreenLoadedEvent(cartItem: CartItem) {
        analyticsTracker.sendFunnelEvent(
            event = VoyagersShowFunnelEvent
        )
    }

    override fun sendScreenErrorEvent(error: TicketingDataError) {

    }

    override fun sendBackClickEvent() {

    }

    /**
     * Of all the parameters, only isFinalStep decides the outcome, and price and payment details
     * never reach the event. For example, a tap with isFinalStep false sends nothing, while a tap
     * with true sends one pay-tap event tagged with the voyagers page.
     */
    override fun sendContinueClickEvent(
        purchaseFlow: PurchaseFlow,
        totalPrice: Price,
        isNeedTopUp: Boolean,
        paymentOptionType: PaymentOption.Type?,
        paymentMethodType: PaymentMethod.Type?,
        paymentMethodIndex: Int,
        isFinalStep: Boolean
    ) {
        if (isFinalStep) {
            analyticsTracker.sendFunnelEvent(
                PayTapFunnelMindboxEvent(page = page)
            )
        }
    }

    //region DataItems
    override fun sendVoyagerAddClickEvent(type: AddVoyagerItem.Type) {

    }

    /**
     * This callback and the data-item callbacks below it send no funnel events, so these
     * interactions never reach the funnel tracker.
     */
    override fun sendVoyagerRemoveClickEvent() {

    }

    override fun sendVoyagerFieldClickEvent(
        voyagerIndex: Int,
        voyager: Voyager,
        field: VoyagerField
    ) {

    }

    override fun sendVoyagerFieldErrorShowEvent(item: VoyagerDataItem, field: VoyagerField) {

    }

    override fun sendVoyagerClearFieldClickEvent(field: VoyagerField, voyagerIndex: Int) {

    }

    override fun sendNoMiddleNameCheckboxClickEvent(voyagerIndex: Int) {

    }

    override fun sendLocalStorageVoyagerUserDataAutofillEvent(
        voyagerIndex: Int,
        initialVoyager: Voyager,
        substitutedVoyager: Voyager
    ) {

    }

    override fun sendBonusCardExpandCollapseClickEvent(voyagerIndex: Int, isExpanded: Boolean) {

    }

    override fun sendVoyagersValidationErrorsShowEvent(items: NonEmptyList<VoyagerDataItem>) {

    }

    override fun sendCancelRemovingClickEvent() {

    }

    override fun sendSelectVoyagerFromListClickEvent(voyagerIndex: Int) {

    }

    override fun sendVoyagersExpandCollapseClickEvent(isExpanded: Boolean) {

    }
    //endregion
}
