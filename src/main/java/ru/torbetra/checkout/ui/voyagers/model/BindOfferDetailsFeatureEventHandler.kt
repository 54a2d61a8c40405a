/*
 * Wraps VoyagersViewModel as a suspend function, forwarding each OfferDetailsFeatureEvent it
 * receives unchanged to handeOfferDetailsFeatureEvent.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureEvent

internal class BindOfferDetailsFeatureEventHandler(
    private val viewModel: VoyagersViewModel
) : suspend (OfferDetailsFeatureEvent) -> Unit {

    override suspend operator fun invoke(event: OfferDetailsFeatureEvent) {
        viewModel.handeOfferDetailsFeatureEvent(event)
    }

}
