/*
 * Callback for the buttons on the hotel card, taking the clicked button as its argument. It passes
 * the button, the captured state and the file permission state to the view model's own card-button
 * handler instead of building an event.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import com.google.accompanist.permissions.PermissionState
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class CardButtonClickAction(
    private val viewModel: HotelOrderViewModel,
    private val viewState: HotelOrderScreenViewState,
    private val filePermissionState: PermissionState
) : (Button.HotelButton) -> Unit {

    override fun invoke(type: Button.HotelButton) {
        // The cast runs before the call, so a state that is not Content throws before the view
        // model is reached.
        viewModel.handleCardButtonsClick(
            type,
            viewState as HotelOrderScreenViewState.Content,
            filePermissionState
        )
    }
}
