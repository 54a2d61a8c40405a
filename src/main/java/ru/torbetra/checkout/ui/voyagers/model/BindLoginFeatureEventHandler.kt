/*
 * Wraps VoyagersViewModel as a suspend function, so each LoginFeatureEvent passed in goes to
 * handleLoginFeatureEvent.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.login.LoginFeatureEvent

internal class BindLoginFeatureEventHandler(
    private val viewModel: VoyagersViewModel
) : suspend (LoginFeatureEvent) -> Unit {

    override suspend operator fun invoke(event: LoginFeatureEvent) {
        viewModel.handleLoginFeatureEvent(event)
    }

}
