/*
 * Turns the domain manage-order state into the brand button UI model, one case per state.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusManageOrderState
import ru.torbetra.user_space.presentation.order.bus.model.BusBrandButtonUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class BusBrandButtonUiModelBuilder @Inject constructor() {

    fun build(manageOrderButtonState: BusManageOrderState): BusBrandButtonUiModel {
        // The when has no else branch, so it must cover every state; a new BusManageOrderState
        // subtype stops this from compiling until a branch is added.
        return when (manageOrderButtonState) {
            BusManageOrderState.ManageNotAvailable ->
                with(manageOrderButtonState) {
                    // Both branches use the same string resource, so the two button types differ
                    // only in class and payload, not in label.
                    BusBrandButtonUiModel.ManageNotAvailable(
                        text = TextResource(R.string.ussn_bus_order_manage_refund_button_text),
                    )
                }

            is BusManageOrderState.RefundTicket ->
                with(manageOrderButtonState) {
                    // value is read from the state through the with receiver and passed on
                    // unchanged.
                    BusBrandButtonUiModel.RefundTicket(
                        refundLink = refundLink,
                        text = TextResource(R.string.ussn_bus_order_manage_refund_button_text),
                    )
                }
        }
    }
}
