/*
 * Fills the analytics UserWaySearchRequest with the bus, train and avia ids of both endpoints, the
 * converted dates, the route type and the ids passed in.
 */
package ru.torbetra.feed.integration.domain.mappers

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.torbetra.analytics.api.event.param.RouteType
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.core.ext.getCorrectedTimestamp
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.foundation.models.SearchId

internal class FeedSolutionUserWaySearchRequestMapperImpl @Inject constructor() :
    FeedSolutionUserWaySearchRequestMapper {

    override fun map(
        params: FeedSearchParams,
        searchId: SearchId,
        mtpOfferId: String?,
        segmentOrder: Int?,
        payload: Map<String, String>?
    ): UserWaySearchRequest {
        // Both endpoints must be non-null GeoPoint.Universal; otherwise these casts throw before
        // anything is built.
        val from = params.from as GeoPoint.Universal
        val to = params.to as GeoPoint.Universal

        // A missing return date yields an empty returnDate and ONEWAY, and a present one yields
        // ROUNDTRIP; the BDUI block is read from the launch_bdui_block_uuid payload key and is null
        // without a payload.
        return UserWaySearchRequest(
            bus_departure_geo_id = from.busId,
            bus_arrival_geo_id = to.busId,
            train_departure_geo_id = from.trainId,
            train_arrival_geo_id = to.trainId,
            plane_departure_geo_id = from.aviaId,
            plane_arrival_geo_id = to.aviaId,
            departureDate = params.date.createDate(),
            returnDate = params.returnDate?.createDate() ?: "",
            routeType = if (params.returnDate == null) RouteType.ONEWAY else RouteType.ROUNDTRIP,
            search_id = searchId.value,
            mtpOfferId = mtpOfferId,
            segmentOrder = segmentOrder,
            launchBduiBlockUUID = payload?.get("launch_bdui_block_uuid")
        )
    }

    /**
     * Rebuilds the date as a Joda LocalDate, whose toDate gives the start of that day in the
     * default time zone, before passing it to getCorrectedTimestamp.
     */
    private fun LocalDate.createDate(): String {
        return org.joda.time.LocalDate(year, monthValue, dayOfMonth).toDate().getCorrectedTimestamp()
    }
}
