/*
 * Forwards each analytics event to sendAnalytics on the held view model, unchanged, as a
 * one-argument function.
 */
package ru.torbetra.train.preorder_details.details.ui

import ru.torbetra.train.preorder_details.details.analytics.event.PreorderAnalyticEvent

private class SendAnalyticsReference(
    private val viewModel: TrainPreorderDetailsViewModel,
) : Function1<PreorderAnalyticEvent, Unit> {
    override fun invoke(event: PreorderAnalyticEvent) {
        viewModel.sendAnalytics(event)
    }
}
