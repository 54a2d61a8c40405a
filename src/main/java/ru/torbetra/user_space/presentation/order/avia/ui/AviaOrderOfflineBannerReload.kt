/*
 * Sends the data-less OnOfflineBannerReloadButtonClicked event to the view model each time the
 * offline banner's reload button is pressed.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

internal class AviaOrderOfflineBannerReload(
    private val viewModel: AviaOrderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.handle(AviaOrderScreenEvent.OnOfflineBannerReloadButtonClicked)
    }
}
