/*
 * Converts the feed's FeedSearchParams into the older ru.torbetra.core.ext.FeedSearchParams. It counts
 * passengers by type, formats dates through the injected TravelDateRequestFormatter, and turns geo
 * points into deeplink Location values with a service class letter.
 */
package ru.torbetra.feed.integration.domain.mappers

import javax.inject.Inject
import ru.torbetra.core.ext.Location
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.extensions.toTravelDate
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.TravelClass

internal class FeedSolutionSearchParamsMapper @Inject constructor(
    private val travelDateRequestFormatter: TravelDateRequestFormatter
) {

    /**
     * childrenAge gets one entry of 11 per non-adult, so two children and an infant give [11, 11,
     * 11]; passengersCount includes every passenger, and returnDate and fromLocation stay null when
     * absent.
     */
    fun mapToOldSearchParams(params: FeedSearchParams): ru.torbetra.core.ext.FeedSearchParams {
        return ru.torbetra.core.ext.FeedSearchParams(
            childrenAge = params.voyagers.voyagers
                .filter { it.type != PassengerType.ADULT }
                .map { 11 },
            passengersCount = params.voyagers.voyagers.size,
            adultPassengersCount = params.voyagers.voyagers.count { it.type == PassengerType.ADULT },
            childrenPassengersCount = params.voyagers.voyagers.count { it.type == PassengerType.CHILD },
            infantPassengersCount = params.voyagers.voyagers.count { it.type == PassengerType.INFANT },
            serviceClass = mapToServiceClassString(params.travelClass),
            date = travelDateRequestFormatter.format(params.date.toTravelDate()),
            returnDate = params.returnDate?.let { travelDateRequestFormatter.format(it.toTravelDate()) },
            fromLocation = params.from?.let { toDeeplinkLocation(it) },
            toLocation = params.to.let { toDeeplinkLocation(it) },
        )
    }

    /**
     * Exhaustive over TravelClass, so a new class fails compilation until it gets a letter.
     */
    private fun mapToServiceClassString(travelClass: TravelClass): String = when (travelClass) {
        TravelClass.ECONOMY -> "Y"
        TravelClass.BUSINESS -> "C"
        TravelClass.FIRST -> "F"
    }

    /**
     * Requires a GeoPoint.Universal, else the cast throws ClassCastException; geoId is null
     * without a common geo id, and airportCode is always empty.
     */
    private fun toDeeplinkLocation(geoPoint: GeoPoint): Location {
        val universal = geoPoint as GeoPoint.Universal
        return Location(
            aviacheapId = universal.aviaId,
            trainSearchId = universal.trainId,
            busId = universal.busId,
            hotelSearchId = universal.hotelsId,
            geoId = universal.commonGeoId,
            cityName = universal.cityName,
            airportCode = ""
        )
    }

}
