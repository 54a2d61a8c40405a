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
     * childrenAges gets one entry of 11 per non-adult, so two children and an infant give [11, 11,
     * 11]; voyagersCount includes every passenger, and backDate and from stay null when absent.
     */
    fun mapToOldSearchParams(params: FeedSearchParams): ru.torbetra.core.ext.FeedSearchParams {
        return ru.torbetra.core.ext.FeedSearchParams(
            childrenAges = params.voyagers.voyagers
                .filter { it.type != PassengerType.ADULT }
                .map { 11 },
            voyagersCount = params.voyagers.voyagers.size,
            adultsCount = params.voyagers.voyagers.count { it.type == PassengerType.ADULT },
            childrenCount = params.voyagers.voyagers.count { it.type == PassengerType.CHILD },
            infantsCount = params.voyagers.voyagers.count { it.type == PassengerType.INFANT },
            serviceClass = mapToServiceClassString(params.travelClass),
            thereDate = travelDateRequestFormatter.format(params.date.toTravelDate()),
            backDate = params.returnDate?.let { travelDateRequestFormatter.format(it.toTravelDate()) },
            from = params.from?.let { toDeeplinkLocation(it) },
            to = params.to.let { toDeeplinkLocation(it) },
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
            geoId = universal.commonGeoId?.value,
            cityName = universal.cityName,
            airportCode = ""
        )
    }

}
