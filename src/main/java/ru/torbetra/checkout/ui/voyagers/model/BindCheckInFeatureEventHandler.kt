/*
 * Wraps VoyagersViewModel as a suspend function, so every CheckInFeatureEvent passed in goes
 * straight to handeCheckInFeatureEvent.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.check_in.CheckInFeatureEvent

internal class BindCheckInFeatureEventHandler(
    private val viewModel: VoyagersViewModel
) : suspend (CheckInFeatureEvent) -> Unit {

    override suspend operator fun invoke(event: CheckInFeatureEvent) {
        viewModel.handeCheckInFeatureEvent(event)
    }

}
