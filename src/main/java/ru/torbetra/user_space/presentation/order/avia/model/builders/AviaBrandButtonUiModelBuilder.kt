/*
 * Maps the manage order state to the brand button model, choosing the button variant and the
 * string resource for its label.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaManageOrderState
import ru.torbetra.user_space.presentation.order.avia.model.AviaBrandButtonUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class AviaBrandButtonUiModelBuilder @Inject constructor() {

    /**
     * The when is used as the return value and has no else branch, so the compiler forces a branch
     * for every state; ManageNotAvailable and Manage share the manage label, while Pay uses the
     * pay label and carries the state's value.
     */
    fun build(manageOrderButtonStatus: AviaManageOrderState): AviaBrandButtonUiModel = when (manageOrderButtonStatus) {
        AviaManageOrderState.ManageNotAvailable -> {
            AviaBrandButtonUiModel.ManageNotAvailable(
                TextResource(R.string.ussn_avia_order_screen_manage_order_button_text),
            )
        }
        AviaManageOrderState.Manage -> {
            AviaBrandButtonUiModel.Manage(
                TextResource(R.string.ussn_avia_order_screen_manage_order_button_text),
            )
        }
        is AviaManageOrderState.Pay -> {
            AviaBrandButtonUiModel.Pay(
                TextResource(R.string.ussn_avia_order_screen_pay_order_button_text),
                manageOrderButtonStatus.paymentLink,
            )
        }
    }
}
