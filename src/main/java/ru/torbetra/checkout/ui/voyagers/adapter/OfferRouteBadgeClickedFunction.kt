/*
 * Forwards two ids to onOfferRouteBadgeClicked in the same order, offer first and then route. Both
 * are Int, so a swapped order would still compile.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class OfferRouteBadgeClickedFunction(
    private val viewModel: VoyagersViewModel
) : Function2<Int, Int, Unit> {
    override fun invoke(offerId: Int, routeId: Int) {
        viewModel.onOfferRouteBadgeClicked(offerId, routeId);
    }
}
