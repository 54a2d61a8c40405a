/*
 * Turns a PaymentFailScreenConfig into the screen's starting view state, with a fixed title, no
 * progress, and one toolbar action and one list item, both chosen by the config subtype. The
 * Payment case gets a back action and the general message. The BookingNotConfirmed case gets a
 * close action and a booking message whose phones start as null. Both when branches cover every
 * subtype, so a new subtype must be handled in each.
 */
package ru.torbetra.checkout.ui.payment_fail.builder

import javax.inject.Inject

import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenConfig
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.model.state.toolbar.ToolbarState
import ru.torbetra.checkout.ui.payment_fail.model.item.PaymentFailBookingMessageItem
import ru.torbetra.checkout.ui.payment_fail.model.item.PaymentFailGeneralMessageItem
import ru.torbetra.checkout.ui.payment_fail.state.PaymentFailViewState
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentFailViewStateBuilder @Inject constructor() {

    fun buildData(config: PaymentFailScreenConfig): PaymentFailViewState {
        return PaymentFailViewState(
            toolbarState = ToolbarState(
                title = TextResource(R.string.cosn_payment_fail_screen_title),
                action = buildToolbarAction(config),
                isPromosEnabled = false
            ),
            listItems = listOf(buildMainItem(config))
        )
    }

    private fun buildToolbarAction(config: PaymentFailScreenConfig): ToolbarState.Action {
        return when (config) {
            is PaymentFailScreenConfig.Payment -> ToolbarState.Action.BACK
            is PaymentFailScreenConfig.BookingNotConfirmed -> ToolbarState.Action.CLOSE
        }
    }

    /**
     * Phones start as null here; PaymentFailViewModel later replaces the state through
     * reduceSupportPhonesLoaded once support contacts load.
     */
    private fun buildMainItem(config: PaymentFailScreenConfig): ListItem {
        return when (config) {
            is PaymentFailScreenConfig.Payment -> PaymentFailGeneralMessageItem
            is PaymentFailScreenConfig.BookingNotConfirmed -> PaymentFailBookingMessageItem(phone = null, phoneFree = null)
        }
    }
}
