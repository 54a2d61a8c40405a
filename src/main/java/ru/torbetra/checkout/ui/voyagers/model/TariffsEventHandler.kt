/*
 * Passes tariffs feature events to the voyagers view model's handler and suspends until that
 * handler returns.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.tariffs.TariffsEvent

private class TariffsEventHandler(
    private val viewModel: VoyagersViewModel,
) {
    suspend operator fun invoke(event: TariffsEvent) =
        viewModel.handleTariffsFeatureEvent(event)
}
