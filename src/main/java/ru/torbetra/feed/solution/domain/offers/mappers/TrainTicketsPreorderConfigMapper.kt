/*
 * Builds the preorder screen config for a train offer that has unsellable variants, and returns
 * null when it has none. The first unsellable variant supplies both the preselected offerVariant
 * and the train number. The full list supplies the car types open for preorder, and the route
 * comes from the offer's forward route alone.
 */
package ru.torbetra.feed.solution.domain.offers.mappers

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AnyTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopePassengersCount
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.extensions.trainVoyagers
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.TrainTicketsPreorderScreenConfig
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class TrainTicketsPreorderConfigMapper @Inject constructor() {

    fun map(searchParams: FeedSearchParams, offer: AnyTrainOffer): TrainTicketsPreorderScreenConfig? {
        val offerVariants = offer.getUnsellableVariants() ?: return null
        return TrainTicketsPreorderScreenConfig(
            route = createRoute(
                routes = offer.routes,
                isECheckAvailable = offer.isECheckInAvailable,
            ),
            trainNumber = offer.trainNumber(),
            departureDate = searchParams.date,
            offerVariant = offerVariants.first(),
            passengersCount = TrainTicketsHopePassengersCount.create(
                trainPassengersCount = searchParams.voyagers.trainVoyagers.size,
            ).value,
            // Car types of the variants that accept a preorder
            availableForPreorderCarTypes = offerVariants.mapNotNull { offerVariant ->
                offerVariant.carType.takeIf { offerVariant.isPreorderAvailable() }
            },
        )
    }

    /**
     * Any return route in routes is ignored; the screen only receives the forward leg together
     * with the e-check flag.
     */
    private fun createRoute(routes: Routes<TrainRoute>, isECheckAvailable: Boolean) = TrainTicketsPreorderScreenConfig.Route(
        forwardRoute = routes.forward,
        isECheckAvailable = isECheckAvailable,
    )

    /**
     * Reads the same first unsellable variant that map passes as offerVariant, so the train number
     * and the preselected variant always agree. The empty fallback is reached only when
     * unsellableVariants is null.
     */
    private fun AnyTrainOffer.trainNumber(): String = getUnsellableVariants()?.first()?.trainNumber ?: ""
}
