/*
 * Sends OnEmailClick to the view model when a support email contact is tapped, passing along the
 * AviaSupportContactScreenPlace that tells which place on the screen the tap came from.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.AviaSupportContactScreenPlace
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

internal class AviaOrderEmailClick(
    private val viewModel: AviaOrderViewModel,
) : Function1<AviaSupportContactScreenPlace, Unit> {

    override fun invoke(contactPlace: AviaSupportContactScreenPlace) {
        viewModel.handle(
            AviaOrderScreenEvent.OnEmailClick(contactPlace)
        )
    }
}
