/*
 * Turns a plain no-argument callback into the offline-banner-shown event, which it sends to the
 * given view model each time it runs.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

private class OfflineBannerShownHandler(private val viewModel: AviaOrderViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.handle(AviaOrderScreenEvent.OnOfflineBannerShown)
    }
}
