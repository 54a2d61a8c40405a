/*
 * Sends the parameterless OnHideDialogClick event to the view model on each invocation, and leaves
 * the actual dismissal of the dialog to the view model's handling.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

internal class AviaOrderHideDialog(
    private val viewModel: AviaOrderViewModel,
) : Function0<Unit> {

    override fun invoke() {
        viewModel.handle(
            AviaOrderScreenEvent.OnHideDialogClick,
        )
    }
}
