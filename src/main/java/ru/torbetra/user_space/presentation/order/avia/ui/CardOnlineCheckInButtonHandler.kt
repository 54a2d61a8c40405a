/*
 * Forwards the online-registration model for a tapped check-in button to the view model, wrapped
 * in the card online check-in click event.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.AviaOnlineRegistrationUiModel
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

private class CardOnlineCheckInButtonHandler(private val viewModel: AviaOrderViewModel) : (
    AviaOnlineRegistrationUiModel,
) -> Unit {
    /**
     * The model is handed over as received, with no check made here.
     */
    override fun invoke(onlineRegistrationModel: AviaOnlineRegistrationUiModel) {
        viewModel.handle(
            AviaOrderScreenEvent.OnCardOnlineCheckInButtonClick(onlineRegistration = onlineRegistrationModel),
        )
    }
}
