/*
 * Click callback for the map on the hotel card. It sends the card's geo id and coordinates, with
 * the general info, to the view model as one event.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class CardMapClickAction(
    private val viewModel: HotelOrderViewModel,
    private val viewState: HotelOrderScreenViewState
) : () -> Unit {

    override fun invoke() {
        // Everything comes from the captured state, which must be Content or the cast throws
        // ClassCastException.
        viewModel.handle(
            HotelOrderScreenEvent.OnCardMapClick(
                (viewState as HotelOrderScreenViewState.Content).card.geoId,
                viewState.card.coordinates,
                viewState.orderGeneralInfo
            )
        )
    }
}
