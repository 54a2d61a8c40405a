/*
 * Suspend function object that hands each WarningsFeatureEvent to
 * ConfirmViewModel.handleWarningsFeatureEvent. It is the warnings counterpart of
 * UpsalesFeatureEventFunction.
 */
package ru.torbetra.checkout.ui.confirm.model

import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureEvent

internal class WarningsFeatureEventFunction(
    private val receiver: ConfirmViewModel,
) : suspend (WarningsFeatureEvent) -> Unit {

    override suspend fun invoke(event: WarningsFeatureEvent) {
        receiver.handleWarningsFeatureEvent(event)
    }
}
