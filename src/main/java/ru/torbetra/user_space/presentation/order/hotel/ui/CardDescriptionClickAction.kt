/*
 * Click callback for the card description. It sends the room dialog model and the general info to
 * the view model when the card has that model.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class CardDescriptionClickAction(
    private val viewState: HotelOrderScreenViewState,
    private val viewModel: HotelOrderViewModel
) : () -> Unit {

    /**
     * A null roomDialogInfo drops the click. The captured state must be Content, or the cast
     * throws ClassCastException.
     */
    override fun invoke() {
        (viewState as HotelOrderScreenViewState.Content).card.roomDialogInfo?.let { model ->
            viewModel.handle(
                HotelOrderScreenEvent.OnCardDescriptionClick(
                    model,
                    viewState.orderGeneralInfo
                )
            )
        }
    }
}
