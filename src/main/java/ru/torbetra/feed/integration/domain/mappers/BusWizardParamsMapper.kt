/*
 * Contract for building the bus route-details screen arguments from the feed search parameters, a
 * bus offer and the chosen variant of that offer.
 */
package ru.torbetra.feed.integration.domain.mappers

import ru.torbetra.bus.wizard.presentation.route_details.arguments.BusRouteDetailsScreenArguments
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams

interface BusWizardParamsMapper {
    fun map(
        searchParams: FeedSearchParams,
        offer: BusOffer,
        offerVariant: BusOfferVariant,
    ): BusRouteDetailsScreenArguments
}
