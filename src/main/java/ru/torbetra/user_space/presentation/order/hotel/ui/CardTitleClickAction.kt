/*
 * Click callback for the hotel card title. It gathers location and guest details from the captured
 * view state and sends them as a single OnCardTitleClick event.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class CardTitleClickAction(
    private val viewModel: HotelOrderViewModel,
    private val viewState: HotelOrderScreenViewState
) : () -> Unit {

    override fun invoke() {
        // The geo id and voyager count come from the card, and the adult count and child ages come
        // from guestsInfo. All five values are read from one captured Content state, and any other
        // state makes the cast throw.
        viewModel.handle(
            HotelOrderScreenEvent.OnCardTitleClick(
                (viewState as HotelOrderScreenViewState.Content).card.geoId,
                viewState.card.allVoyagersCount,
                viewState.guestsInfo.adultsCount,
                viewState.guestsInfo.childrenAges,
                viewState.orderGeneralInfo
            )
        )
    }
}
