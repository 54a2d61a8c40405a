/*
 * Holds the display state of an offer card: product icon, a one-way or round-trip heading,
 * description fragments shown as one line, and either accommodation details or transport routes,
 * plus whether those details are expanded.
 */
package ru.torbetra.checkout.ui.base.model.state

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.checkout.ui.base.model.state.offer.route.OfferRouteUiModel
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

internal data class OfferViewState(
    val productIcon: Icon,
    val direction: Direction,
    val descriptionTexts: ImmutableList<TextUiModel>,
    val offerDetails: OfferDetails,
    val isDetailsExpanded: Boolean,
) {

    /**
     * This is recomputed on every read by joining the fragments with a middle-dot separator, so
     * two texts A and B become "A · B".
     */
    val description: TextUiModel
        get() = CompositeText(*descriptionTexts.toTypedArray(), separator = " · ".toText())

    sealed interface Direction {
        @JvmInline
        value class Simple(val title: TextUiModel) : Direction

        data class RoundTrip(
            val departureTitle: TextUiModel,
            val arrivalTitle: TextUiModel,
        ) : Direction
    }

    sealed interface OfferDetails {
        @JvmInline
        value class AccommodationOffer(val viewState: AccommodationDetailsViewState) : OfferDetails

        @JvmInline
        value class TransportOffer(val routes: ImmutableList<OfferRouteUiModel>) : OfferDetails
    }
}
