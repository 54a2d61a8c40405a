/*
 * Builds the screen config for a train "hope" offer from the search parameters, the chosen
 * SingleTrainHope variant and all hope variants of the same offer. map resolves both route
 * endpoints through createRoute and createRoutePoint, and returns null when either endpoint cannot
 * be expressed as a train point. mapSalesStatus turns the variant's closing reason into the
 * screen's sales status. The class keeps no state, so one scoped instance can serve every call.
 */
package ru.torbetra.feed.solution.domain.offers.mappers

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainHopeVariantSalesClosedReason
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopePassengersCount
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.extensions.trainVoyagers
import ru.torbetra.feed.solution.presentation.tickets.train.hope.TrainTicketsHopeScreenConfig
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class TrainTicketsHopeConfigMapper @Inject constructor() {

    fun map(
        searchParams: FeedSearchParams,
        hopeOfferVariants: NonEmptyList<TrainOfferVariant.SingleTrainHope>,
        offerVariant: TrainOfferVariant.SingleTrainHope,
    ): TrainTicketsHopeScreenConfig? {
        // Each return null inside the argument list leaves map before the config is built: first
        // when there is no departure point, then when createRoute rejects an endpoint.
        return TrainTicketsHopeScreenConfig(
            route = createRoute(
                from = searchParams.from ?: return null,
                to = searchParams.to,
            ) ?: return null,
            trainNumber = offerVariant.trainNumber,
            departureDate = searchParams.date,
            salesStatus = mapSalesStatus(offerVariant.salesClosedReason),
            passengersCount = TrainTicketsHopePassengersCount.create(
                trainPassengersCount = searchParams.voyagers.trainVoyagers.size,
            ),
            availableCarTypes = hopeOfferVariants
                .mapTo(mutableSetOf()) { it.carType }
                .toNonEmptySet(),
            chosenCarType = offerVariant.carType,
        )
    }

    /**
     * The when has no else, so every new TrainHopeVariantSalesClosedReason subtype needs its own
     * branch here before this compiles.
     */
    private fun mapSalesStatus(salesClosedReason: TrainHopeVariantSalesClosedReason) =
        when (salesClosedReason) {
            is TrainHopeVariantSalesClosedReason.PartiallySold -> TrainTicketsHopeScreenConfig.SalesStatus.CLOSED
            is TrainHopeVariantSalesClosedReason.SalesNotStarted -> TrainTicketsHopeScreenConfig.SalesStatus.NOT_STARTED
        }

    private fun createRoute(from: GeoPoint, to: GeoPoint): TrainTicketsHopeScreenConfig.Route? {
        val source = createRoutePoint(geoPoint = from)
        val target = createRoutePoint(geoPoint = to)
        return if (source != null && target != null) {
            TrainTicketsHopeScreenConfig.Route(
                from = source,
                to = target,
            )
        } else {
            null
        }
    }

    /**
     * Only train and universal points carry a train code. Avia and Bus give null, which makes
     * createRoute and then map return null.
     */
    private fun createRoutePoint(geoPoint: GeoPoint) = when (geoPoint) {
        is GeoPoint.Avia,
        is GeoPoint.Bus,
        -> null

        is GeoPoint.Train -> TrainTicketsHopeScreenConfig.Route.Point(
            name = geoPoint.stationName,
            stationNumber = geoPoint.stationNumber,
        )

        is GeoPoint.Universal -> TrainTicketsHopeScreenConfig.Route.Point(
            name = geoPoint.cityName,
            stationNumber = geoPoint.trainId,
        )
    }
}
