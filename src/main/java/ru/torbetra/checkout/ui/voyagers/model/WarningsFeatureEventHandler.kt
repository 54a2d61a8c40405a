/*
 * Routes warnings feature events to the voyagers view model's handler through a suspending invoke
 * operator.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureEvent

private class WarningsFeatureEventHandler(
    private val viewModel: VoyagersViewModel,
) {
    suspend operator fun invoke(event: WarningsFeatureEvent) =
        viewModel.handleWarningsFeatureEvent(event)
}
