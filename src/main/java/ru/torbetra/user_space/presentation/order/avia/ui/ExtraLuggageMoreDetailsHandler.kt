/*
 * Sends the extra-luggage more-details click event to the view model whenever this no-argument
 * callback runs, and holds nothing but that view model.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

private class ExtraLuggageMoreDetailsHandler(private val viewModel: AviaOrderViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.handle(AviaOrderScreenEvent.OnExtraLuggageMoreDetailsClick)
    }
}
