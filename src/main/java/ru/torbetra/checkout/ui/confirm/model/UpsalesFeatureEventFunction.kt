/*
 * Suspend function object that routes each UpsalesFeatureEvent back to
 * ConfirmViewModel.handleUpsaleFeatureEvent. It suspends until that handler returns.
 */
package ru.torbetra.checkout.ui.confirm.model

import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureEvent

internal class UpsalesFeatureEventFunction(
    private val receiver: ConfirmViewModel,
) : suspend (UpsalesFeatureEvent) -> Unit {

    override suspend fun invoke(event: UpsalesFeatureEvent) {
        receiver.handleUpsaleFeatureEvent(event)
    }
}
