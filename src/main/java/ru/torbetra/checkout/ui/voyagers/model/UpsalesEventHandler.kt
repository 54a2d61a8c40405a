/*
 * Routes upsales feature events to the voyagers view model's handler through a suspending invoke
 * operator.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureEvent

private class UpsalesEventHandler(
    private val viewModel: VoyagersViewModel,
) {
    suspend operator fun invoke(event: UpsalesFeatureEvent) =
        viewModel.handleUpsaleFeatureEvent(event)
}
