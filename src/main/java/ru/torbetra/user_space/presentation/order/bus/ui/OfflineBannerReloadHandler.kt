/*
 * Sends OnOfflineBannerReloadButtonClicked to the view model whenever the offline banner's reload
 * button calls this no-argument callback. It holds no state of its own.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

class OfflineBannerReloadHandler(
    private val viewModel: BusOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.handle(
            BusOrderScreenEvent.OnOfflineBannerReloadButtonClicked,
        )
    }
}
