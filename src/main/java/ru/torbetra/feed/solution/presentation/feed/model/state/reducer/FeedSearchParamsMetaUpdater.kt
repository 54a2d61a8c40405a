/*
 * Fills in missing departure and arrival city names in the feed search params from the first
 * loaded avia offer, and leaves the params unchanged for every other kind of product state. The
 * public method splits on the product state type: hotel states return the params as they are, and
 * transport states go to the private updater. That updater copies the names into the existing
 * GeoPoint values through an extension that keeps each GeoPoint subtype.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state.reducer

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedTransportOffersViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.ProductFeedViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Служит для обновления метаданных [FeedSearchParams]
 */
@ScreenScope
class FeedSearchParamsMetaUpdater @Inject constructor() {

    /**
     * Обновляет метадату [searchParams] исходя из пришедшего [productFeedState]
     */
    fun updateFromProductState(
        searchParams: FeedSearchParams,
        productFeedState: ProductFeedViewState
    ): FeedSearchParams = when (productFeedState) {
        is HotelsFeedViewState -> searchParams
        is TransportFeedViewState -> updateFromTransportState(searchParams, productFeedState)
    }

    /**
     * Returns a copy only when a city name is missing, the product is avia, the offers are in the
     * data state and the first offer has routes; in every other case it returns the same params
     * instance.
     */
    private fun updateFromTransportState(
        searchParams: FeedSearchParams,
        transportViewState: TransportFeedViewState
    ): FeedSearchParams {
        // A missing departure point counts the same as an empty name, because isNullOrEmpty treats
        // null as empty.
        val departureCityName = searchParams.from?.cityName
        // Having just one of the two names empty is enough to rewrite both of them.
        if ((departureCityName.isNullOrEmpty() || searchParams.to.cityName.isEmpty()) &&
            transportViewState.product == Product.Transport.Avia &&
            transportViewState.offersState is FeedTransportOffersViewState.Data
        ) {
            // Only the first offer is used, read as an AviaOffer; an empty offers list gives null
            // and leaves the params unchanged.
            val aviaOffer = transportViewState.offers
                .firstOrNull() as AviaOffer?
            val firstSegment = aviaOffer?.routes
            // The forward route supplies both: the departure city of its first segment and the
            // arrival city of its last, for one-way and round trips alike.
            if (firstSegment != null) {
                // If a city has no nominative name, orEmpty writes an empty string; a null from
                // point stays null.
                return searchParams.copy(
                    from = searchParams.from?.updateCityName(
                        firstSegment.forward
                            .sourceSegment.departurePoint.city?.name?.nominative
                            .orEmpty()
                    ),
                    to = searchParams.to.updateCityName(
                        firstSegment.forward
                            .destinationSegment.arrivalPoint.city?.name?.nominative
                            .orEmpty()
                    )
                )
            }
        }

        // Reached when the guard fails or the first offer has no routes.
        return searchParams
    }

    /**
     * Each branch calls the copy of its own subtype, so the GeoPoint keeps its concrete type and
     * changes only cityName.
     */
    private fun GeoPoint.updateCityName(cityName: String) = when (this) {
        is GeoPoint.Avia -> copy(cityName = cityName)
        is GeoPoint.Bus -> copy(cityName = cityName)
        is GeoPoint.Train -> copy(cityName = cityName)
        is GeoPoint.Universal -> copy(cityName = cityName)
    }
}
