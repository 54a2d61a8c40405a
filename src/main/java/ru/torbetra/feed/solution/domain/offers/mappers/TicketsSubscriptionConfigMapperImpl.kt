/*
 * Builds the tickets subscription screen config from feed search parameters and the transport
 * selections. Both points get the common geo id and city name and never a station id. Dates and
 * the transport sets pass through unchanged.
 */
package ru.torbetra.feed.solution.domain.offers.mappers

import javax.inject.Inject

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenConfig
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenConfig.Point
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.set.NonEmptySet

class TicketsSubscriptionConfigMapperImpl @Inject constructor() : TicketsSubscriptionConfigMapper {
    override fun map(
        searchParams: FeedSearchParams,
        selectedTransport: Product.Transport,
        allTransports: NonEmptySet<Product.Transport>,
        enabledTransports: NonEmptySet<Product.Transport>,
    ): TicketsSubscriptionScreenConfig? {
        // Without a departure point there is nothing to subscribe from, so null is returned. The
        // destination is read without a null check because it is always present in the search
        // parameters.
        val from = searchParams.from ?: return null
        return TicketsSubscriptionScreenConfig(
            departurePoint = Point(
                cityId = from.commonGeoId,
                cityName = from.cityName,
                stationId = null,
            ),
            arrivalPoint = Point(
                cityId = searchParams.to.commonGeoId,
                cityName = searchParams.to.cityName,
                stationId = null,
            ),
            departureDate = searchParams.date,
            returnDate = searchParams.returnDate,
            allTransports = allTransports,
            enabledTransports = enabledTransports,
            selectedTransport = selectedTransport,
        )
    }
}
