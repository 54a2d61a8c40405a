/*
 * Turns a plain no-argument callback into the time-zone-changed-banner-shown event, which it sends
 * to the given view model on every call.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

private class TimeZoneChangedBannerShownHandler(private val viewModel: AviaOrderViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.handle(AviaOrderScreenEvent.OnTimeZoneChangedBannerShown)
    }
}
