/*
 * Fans every voyagers-screen analytics call out through the inherited AnalyticsSender. That sender
 * is built with the screen analytics scope and an array of three sources: user-way, AppMetrica and
 * funnel, in that order. Each override passes send a block whose receiver is VoyagersAnalytics,
 * and the block repeats the same call with unchanged arguments. AnalyticsSender then decides how
 * that block reaches the sources. A method added to any of the three interfaces needs a matching
 * forwarding override here.
 */
package ru.torbetra.checkout.analytics.voyagers

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.voyagers.appmetrica.VoyagersAnalyticsAppMetricaSource
import ru.torbetra.checkout.analytics.voyagers.funnel.VoyagersAnalyticsFunnelSource
import ru.torbetra.checkout.analytics.voyagers.userway.VoyagersAnalyticsUserWaySource
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.domain.voyagers.model.result.TicketingDataError
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.ui.voyagers.model.item.AddVoyagerItem
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The scope annotation makes one instance shared within a screen scope. The sources and the
 * analytics scope are injected rather than created here.
 */
@ScreenScope
internal class VoyagersAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: VoyagersAnalyticsUserWaySource,
    appMetricaSource: VoyagersAnalyticsAppMetricaSource,
    funnelSource: VoyagersAnalyticsFunnelSource
) : AnalyticsSender<VoyagersAnalytics>(
    scope = analyticsScope,
    analytics = *arrayOf(
        userWaySource,
        appMetricaSource,
        funnelSource
    )
), VoyagersAnalytics {
    override fun sendScreenLoadedEvent(cartItem: CartItem) {
        // The call inside the block resolves against the block's VoyagersAnalytics receiver, which
        // is the innermost implicit receiver. It therefore reaches the sender's targets and does
        // not recurse into this override.
        send { sendScreenLoadedEvent(cartItem) }
    }

    override fun sendScreenErrorEvent(error: TicketingDataError) {
        send { sendScreenErrorEvent(error) }
    }

    override fun sendBackClickEvent() {
        // An unbound reference to a no-argument member has the type (VoyagersAnalytics) -> Unit.
        // That is the same shape as the lambda blocks used elsewhere, so this line is equivalent
        // to send { sendBackClickEvent() }.
        send(VoyagersAnalytics::sendBackClickEvent)
    }

    override fun sendVoyagersValidationErrorsShowEvent(items: NonEmptyList<VoyagerDataItem>) {
        // The non-empty list is forwarded as is, so the at-least-one-item guarantee holds for
        // every target.
        send { sendVoyagersValidationErrorsShowEvent(items) }
    }

    override fun sendVoyagerFieldClickEvent(
        voyagerIndex: Int,
        voyager: Voyager,
        field: VoyagerField
    ) {
        send { sendVoyagerFieldClickEvent(voyagerIndex, voyager, field) }
    }

    override fun sendVoyagerFieldErrorShowEvent(
        item: VoyagerDataItem,
        field: VoyagerField
    ) {
        send { sendVoyagerFieldErrorShowEvent(item, field) }
    }

    override fun sendSelectVoyagerFromListClickEvent(voyagerIndex: Int) {
        send { sendSelectVoyagerFromListClickEvent(voyagerIndex) }
    }

    override fun sendBonusCardExpandCollapseClickEvent(
        voyagerIndex: Int,
        isExpanded: Boolean
    ) {
        send { sendBonusCardExpandCollapseClickEvent(voyagerIndex, isExpanded) }
    }

    override fun sendNoMiddleNameCheckboxClickEvent(voyagerIndex: Int) {
        send { sendNoMiddleNameCheckboxClickEvent(voyagerIndex) }
    }

    override fun sendVoyagerClearFieldClickEvent(
        field: VoyagerField,
        voyagerIndex: Int
    ) {
        // This method takes the field before the voyager index, unlike the index-first methods
        // around it. The forwarded call keeps that order.
        send { sendVoyagerClearFieldClickEvent(field, voyagerIndex) }
    }

    override fun sendVoyagerAddClickEvent(type: AddVoyagerItem.Type) {
        send { sendVoyagerAddClickEvent(type) }
    }

    override fun sendVoyagerRemoveClickEvent() {
        send { sendVoyagerRemoveClickEvent() }
    }

    override fun sendCancelRemovingClickEvent() {
        send { sendCancelRemovingClickEvent() }
    }

    override fun sendSavedBonusCardLoaded() {
        send { sendSavedBonusCardLoaded() }
    }

    override fun sendVoyagersExpandCollapseClickEvent(isExpanded: Boolean) {
        send { sendVoyagersExpandCollapseClickEvent(isExpanded) }
    }

    override fun sendLocalStorageVoyagerUserDataAutofillEvent(
        voyagerIndex: Int,
        initialVoyager: Voyager,
        substitutedVoyager: Voyager
    ) {
        // The initial and substituted voyagers are forwarded as separate arguments, so targets can
        // compare the data before and after autofill.
        send {
            sendLocalStorageVoyagerUserDataAutofillEvent(
                voyagerIndex,
                initialVoyager,
                substitutedVoyager
            )
        }
    }

    override fun sendContinueClickEvent(
        purchaseFlow: PurchaseFlow,
        totalPrice: Price,
        isNeedTopUp: Boolean,
        paymentOptionType: PaymentOption.Type?,
        paymentMethodType: PaymentMethod.Type?,
        paymentMethodIndex: Int,
        isFinalStep: Boolean
    ) {
        // Named arguments after the first three keep the two nullable payment types, the index and
        // the final-step flag from being swapped. Null payment types are forwarded unchanged.
        send {
            sendContinueClickEvent(
                purchaseFlow,
                totalPrice,
                isNeedTopUp,
                paymentOptionType = paymentOptionType,
                paymentMethodType = paymentMethodType,
                paymentMethodIndex = paymentMethodIndex,
                isFinalStep = isFinalStep
            )
        }
    }
}
