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

        // A missing return date yields an empty returnDatetime and ONEWAY, and a present one
        // yields ROUNDTRIP; blockUuid is read from the launch_bdui_block_uuid payload key and is
        // null without a payload.
        return UserWaySearchRequest(
            fromBusId = from.busId,
            toBusId = to.busId,
            fromTrainId = from.trainId,
            toTrainId = to.trainId,
            fromAviaId = from.aviaId,
            toAviaId = to.aviaId,
            datetime = params.date.createDate(),
            returnDatetime = params.returnDate?.createDate() ?: "",
            routeType = if (params.returnDate == null) RouteType.ONEWAY else RouteType.ROUNDTRIP,
            searchId = searchId.nonEmptyValue,
            mtpMetaId = mtpOfferId,
            mtpSubrouteId = segmentOrder,
            blockUuid = payload?.get("launch_bdui_block_uuid")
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
