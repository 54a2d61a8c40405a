/*
 * Builds the arguments that open the bus route details screen for one chosen offer variant, taking
 * the date, passenger count and city ids from the feed search and the hash and price from the
 * variant. Both endpoints must be GeoPoint.Universal, or the cast throws ClassCastException. A
 * missing departure point gives city id 0.
 */
package ru.torbetra.feed.integration.domain.mappers

import javax.inject.Inject
import ru.torbetra.bus.wizard.presentation.route_details.arguments.BusRouteDetailsScreenArguments
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.extensions.getBusVoyagers

internal class BusWizardParamsMapperImpl @Inject constructor() : BusWizardParamsMapper {

    override fun map(
        searchParams: FeedSearchParams,
        offer: BusOffer,
        offerVariant: BusOfferVariant
    ): BusRouteDetailsScreenArguments {
        return BusRouteDetailsScreenArguments.WithDate(
            departureDate = searchParams.date,
            offerId = offerVariant.offerHash,
            passengersCount = searchParams.voyagers.getBusVoyagers().size,
            departureId = searchParams.from?.asUniversal()?.busId?.toLong() ?: 0L,
            arrivalId = searchParams.to.asUniversal().busId.toLong(),
            price = offerVariant.price.amount.toString()
        )
    }

    /**
     * Plain cast with no fallback, so callers must pass a Universal point.
     */
    private fun GeoPoint?.asUniversal(): GeoPoint.Universal = this as GeoPoint.Universal

}
