/*
 * Reports that a feed was opened by sending two funnel events per call: an opening event that is
 * common or product-specific, and a Mindbox event built from the same search parameters. The
 * common entry point uses FeedType.COMMON and no emptiness flag. The product entry point derives
 * the feed type from the product and reads emptiness only from loaded states. Only hotel openings
 * carry a detailed payload of geo ids, trip type, day offsets and guest make-up, all computed from
 * FeedSearchParams. Calls share no state.
 */
package ru.torbetra.feed.solution.analytics.feed.funnel

import java.util.LinkedHashMap

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.feed.solution.analytics.feed.AbsFeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.common.MindboxProductId
import ru.torbetra.feed.solution.analytics.feed.common.model.FeedLoadedSuccessfullyOrEmptyAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.ProductFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.funnel.event.AllFeedOpeningFunnelAppsflyerEvent
import ru.torbetra.feed.solution.analytics.feed.funnel.event.AviaFeedOpeningFunnelAppsflyerEvent
import ru.torbetra.feed.solution.analytics.feed.funnel.event.BusFeedOpeningFunnelAppsflyerEvent
import ru.torbetra.feed.solution.analytics.feed.funnel.event.FeedOpeningFunnelMindboxEvent
import ru.torbetra.feed.solution.analytics.feed.funnel.event.HotelsFeedOpeningFunnelAppsflyerEvent
import ru.torbetra.feed.solution.analytics.feed.funnel.event.TrainFeedOpeningFunnelAppsflyerEvent
import ru.torbetra.feed.solution.analytics.feed.funnel.event.params.RouteTypeFunnelParam
import ru.torbetra.feed.solution.analytics.feed.funnel.event.params.TravelDatesFunnelParams
import ru.torbetra.feed.solution.foundation.analytics.funnel.FunnelAnalyticTracker
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.domain.models.RouteType
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.feed.solution.foundation.extensions.daysBetween
import ru.torbetra.feed.solution.foundation.extensions.hotelsVoyagers
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
class FeedOpeningFunnelAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AbsFeedAnalytics(emptySet()),
    FunnelAnalyticTracker {

    fun sendCommonFeedOpenedEvent(searchParams: FeedSearchParams) {
        sendFunnelEvent(AllFeedOpeningFunnelAppsflyerEvent)
        // Passes null for isOffersEmpty because there is no state to read it from.
        sendMindboxEvent(FeedType.COMMON, searchParams, isOffersEmpty = null)
    }

    fun sendFeedOpenedEvent(
        state: ProductFeedAnalyticsState,
    ) {
        // This when is an expression over the product, so every Product subtype needs a branch.
        // Only the hotels branch builds its event from the search parameters.
        sendFunnelEvent(
            when (state.product) {
                Product.Transport.Avia -> AviaFeedOpeningFunnelAppsflyerEvent
                Product.Transport.Train -> TrainFeedOpeningFunnelAppsflyerEvent
                Product.Hotels -> createHotelsFeedOpeningAppsflyerEvent(state.searchParams)
                Product.Transport.Bus -> BusFeedOpeningFunnelAppsflyerEvent
            },
        )
        sendMindboxEvent(
            state.product.toFeedType(),
            state.searchParams,
            isOffersEmpty = (state as? FeedLoadedSuccessfullyOrEmptyAnalyticsState)?.isEmpty,
        )
    }

    private fun sendMindboxEvent(feedType: FeedType, params: FeedSearchParams, isOffersEmpty: Boolean?,) {
        sendFunnelEvent(createFeedOpeningMindboxEvent(feedType, params, isOffersEmpty))
    }

    private fun createHotelsFeedOpeningAppsflyerEvent(params: FeedSearchParams) = HotelsFeedOpeningFunnelAppsflyerEvent(
        fromCity = params.from?.cityName.orEmpty(),
        fromGeoCodes = params.from?.let { createGeoIdMap(it) },
        toCity = params.to.cityName,
        toGeoCodes = createGeoIdMap(params.to),
        transport = "hotels",
        tripType = params.buildTripType(),
        daysFromToday = LocalDate.now().daysBetween(params.date).toInt(),
        daysFromDateForward = params.returnDate?.let { params.date.daysBetween(it).toInt() },
        passengersCount = params.voyagers.hotelsVoyagers.size,
        adultCount = params.voyagers.hotelsVoyagers.count { it.type == PassengerType.ADULT },
        // Ages of all non-adult guests
        children = params.voyagers.hotelsVoyagers.filter { it.type != PassengerType.ADULT }
            .joinToString(",") { it.age.toString() },
    )

    private fun createFeedOpeningMindboxEvent(
        feedType: FeedType,
        params: FeedSearchParams,
        isOffersEmpty: Boolean?,
    ) = FeedOpeningFunnelMindboxEvent(
        feedType = feedType,
        productId = MindboxProductId.get(feedType, params),
        fromCity = params.from?.cityName ?: "",
        fromAirportId = params.from?.getAirportId(),
        passengersCount = params.voyagers.getVoyagersList(feedType).size,
        dates = TravelDatesFunnelParams(params.date, params.returnDate),
        tripType = params.buildTripType(),
        isEmpty = isOffersEmpty,
    )

    /**
     * Builds a map of ids keyed by product for one geo point. A single-product point puts its own
     * key first and adds "hotels" only when commonGeoId is non-null, and LinkedHashMap keeps that
     * insertion order.
     */
    private fun createGeoIdMap(geoPoint: GeoPoint): Map<String, String?> {
        return when (geoPoint) {
            is GeoPoint.Avia -> {
                LinkedHashMap<String, String?>().also {
                    it["avia"] = geoPoint.cityId
                    // Example: an Avia point with cityId X and no commonGeoId yields only avia=X.
                    geoPoint.commonGeoId?.let { id -> it["hotels"] = id }
                }
            }

            is GeoPoint.Bus -> {
                LinkedHashMap<String, String?>().also {
                    it["bus"] = geoPoint.stationId
                    geoPoint.commonGeoId?.let { id -> it["hotels"] = id }
                }
            }

            is GeoPoint.Train -> {
                LinkedHashMap<String, String?>().also {
                    it["train"] = geoPoint.stationNumber
                    geoPoint.commonGeoId?.let { id -> it["hotels"] = id }
                }
            }

            is GeoPoint.Universal -> {
                // A universal point always gets all four keys, whatever their values.
                mapOf(
                    "avia" to geoPoint.aviaId,
                    "bus" to geoPoint.busId,
                    "train" to geoPoint.trainId,
                    "hotels" to geoPoint.hotelsId,
                )
            }
        }
    }

    /**
     * Defined on a nullable GeoPoint so params.from can be passed as it is. Only Avia and
     * Universal points have a city code, and bus and train points yield null.
     */
    private fun GeoPoint?.getAirportId(): String? {
        return when (this) {
            is GeoPoint.Avia -> this.cityCode
            is GeoPoint.Bus -> null
            is GeoPoint.Train -> null
            is GeoPoint.Universal -> this.cityCode
            // This branch is required for the when to be exhaustive over a nullable receiver.
            null -> null
        }
    }

    /**
     * Maps each route type to exactly one funnel value. Because the when is an expression, it must
     * cover every RouteType value.
     */
    private fun FeedSearchParams.buildTripType() = when (routeType) {
        RouteType.ONE_WAY -> RouteTypeFunnelParam.ONEWAY
        RouteType.ROUND_TRIP -> RouteTypeFunnelParam.ROUND_TRIP
    }
}
