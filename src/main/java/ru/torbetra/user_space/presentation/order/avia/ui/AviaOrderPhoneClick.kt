/*
 * Sends OnPhoneClick to the view model when a support phone contact is tapped, passing the
 * AviaSupportContactScreenPlace so the event records where on the screen the tap happened.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.AviaSupportContactScreenPlace
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

internal class AviaOrderPhoneClick(
    private val viewModel: AviaOrderViewModel,
) : Function1<AviaSupportContactScreenPlace, Unit> {

    override fun invoke(contactPlace: AviaSupportContactScreenPlace) {
        viewModel.handle(
            AviaOrderScreenEvent.OnPhoneClick(contactPlace)
        )
    }
}
