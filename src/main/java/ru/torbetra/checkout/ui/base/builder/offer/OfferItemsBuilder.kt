/*
 * Wraps a loaded offer-details feature state into an OfferItem by choosing the hotel or transport
 * path of OfferViewStateBuilder from the kind of domain OfferDetails. The expanded flag and the
 * voyager count are passed through unchanged.
 */
package ru.torbetra.checkout.ui.base.builder.offer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.ui.base.model.item.offer.OfferItem
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OfferItemsBuilder @Inject constructor(
    private val offerViewStateBuilder: OfferViewStateBuilder
) {

    /**
     * Only the Loaded state is accepted, so callers must already hold the offer details before
     * they build the item.
     */
    fun build(
        offerDetailsFeatureState: OfferDetailsFeatureState.Loaded,
        voyagersCount: Int
    ): OfferItem {
        val offerViewState = when (val offerDetails = offerDetailsFeatureState.offerDetails) {
            is OfferDetails.Hotels -> offerViewStateBuilder.buildForAccommodation(
                accommodation = offerDetails.accommodation,
                voyagersCount = voyagersCount,
                isExpanded = offerDetailsFeatureState.isExpanded
            )
            is OfferDetails.Transport -> offerViewStateBuilder.buildForTransport(
                transportOffer = offerDetails.transportOffer,
                voyagersCount = voyagersCount,
                isExpanded = offerDetailsFeatureState.isExpanded
            )
        }
        return OfferItem(offerViewState = offerViewState)
    }
}
