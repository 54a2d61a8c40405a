/*
 * Turns a domain offer into the expandable details part of an offer card. A transport offer gets
 * one route model per user route, and an accommodation gets a single details view state. The class
 * only delegates to OfferRouteUiModelBuilder and AccommodationDetailsViewStateBuilder and keeps no
 * state of its own.
 */
package ru.torbetra.checkout.ui.base.builder.offer

import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import ru.torbetra.checkout.core.domain.models.offer.accommodation.Accommodation
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.checkout.core.domain.models.offer.transport.TransportOffer
import ru.torbetra.checkout.ui.base.model.state.OfferViewState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OfferDetailsBuilder @Inject constructor(
    private val routeUiModelBuilder: OfferRouteUiModelBuilder,
    private val accommodationDetailsViewStateBuilder: AccommodationDetailsViewStateBuilder
) {

    fun buildForTransport(transportOffer: TransportOffer): OfferViewState.OfferDetails {
        // Each route's position in userRoutes becomes its routeIndex, so an offer with two routes
        // gives indices 0 and 1, which OfferRouteUiModelBuilder passes on to its badges.
        val routes = transportOffer.userRoutes
            .mapIndexed { routeIndex, userRoute -> routeUiModelBuilder.build(routeIndex, userRoute) }
            .toPersistentList()

        return OfferViewState.OfferDetails.TransportOffer(routes)
    }

    fun buildForAccommodation(
        accommodation: Accommodation,
        voyagersCount: Int,
        parametersFilter: (RateInfoParameter.Type) -> Boolean
    ): OfferViewState.OfferDetails {
        return OfferViewState.OfferDetails.AccommodationOffer(
            viewState = accommodationDetailsViewStateBuilder.build(
                accommodationIndex = 0, // единственный элемент
                accommodation = accommodation,
                voyagersCount = voyagersCount,
                parametersFilter = parametersFilter
            )
        )
    }
}
