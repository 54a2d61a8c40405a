/*
 * Turns a parsed feed deeplink into FeedSearchParams for the train or avia feed and logs a
 * DeepLink.Offers.Open analytics event along the way. The public builders pick the per-transport
 * location ids. buildForMonoAppFeed then maps both locations onto a shared Universal geo point
 * template and converts passengers and filters through the injected builders. It passes everything
 * to createSearchParams, which sends the event and assembles the result. Protected helpers let
 * subclasses build params for other feed types from the same pieces.
 */
package ru.torbetra.feed.integration.deeplink

import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.feed.integration.deeplink.builder.VoyagersBuilder
import ru.torbetra.feed.integration.deeplink.mapper.FeedPreselectedFiltersBuilder
import ru.torbetra.feed.integration.deeplink.mapper.FeedTypeToProductMapper
import ru.torbetra.feed.solution.foundation.domain.models.FeedLaunchMode
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedSourceType
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.FeedTypeParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.PreselectedFilter
import ru.torbetra.feed.solution.foundation.domain.models.Voyagers
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.links.domain.models.FeedDeepLink

/**
 * Holds no mutable state besides its injected collaborators, so one instance can serve any number
 * of deeplinks.
 */
open class FeedSearchParamsBuilder @Inject internal constructor(
    private val filtersBuilder: FeedPreselectedFiltersBuilder,
    private val feedTypeToProductMapper: FeedTypeToProductMapper,
    private val voyagersBuilder: VoyagersBuilder,
) {
    /**
     * Template for geo points built from deeplinks: every id and name is blank and the common geo
     * type and id are unset. Callers derive points with copy, which keeps the city code and geo type
     * as set here.
     */
    protected val emptyUniversalGeoPoint = GeoPoint.Universal(
        aviaId = "",
        trainId = "",
        busId = "",
        hotelsId = "",
        cityCode = "",
        cityName = "",
        commonGeoType = null,
        commonGeoId = null,
    )

    /**
     * The train and avia variants differ only in feed type and in which per-transport id of each
     * location goes to analytics. The origin may be absent from the deeplink, so the departure id
     * can be null, while the destination is always present.
     */
    fun buildForMonoTrainFeed(feedDeepLink: FeedDeepLink): FeedSearchParams = buildForMonoAppFeed(
        feedDeepLink = feedDeepLink,
        feedType = FeedType.TRAIN,
        departureId = feedDeepLink.from?.id?.train,
        arrivalId = feedDeepLink.to.id.train
    )

    fun buildForMonoAviaFeed(feedDeepLink: FeedDeepLink): FeedSearchParams = buildForMonoAppFeed(
        feedDeepLink = feedDeepLink,
        feedType = FeedType.AVIA,
        departureId = feedDeepLink.from?.id?.avia,
        arrivalId = feedDeepLink.to.id.avia
    )

    /**
     * feedType only affects the analytics transport label and the product the filters are built
     * for. Feed type params, analytic product and source type are the same for both callers.
     * preselectedFilters is an empty set when the mapper returns null for the feed type or the
     * deeplink has no filters. When GeoPointId.createOrNull returns null, hotelsId is blank while
     * commonGeoId still holds the raw hotel string. A missing origin yields a null from.
     */
    private fun buildForMonoAppFeed(
        feedDeepLink: FeedDeepLink,
        feedType: FeedType,
        departureId: String?,
        arrivalId: String,
    ): FeedSearchParams = createSearchParams(
        analyticsParams = createAnalyticsParams(
            departureDate = feedDeepLink.date,
            feedType = feedType,
            departureName = feedDeepLink.from?.geoName.orEmpty(),
            departureId = departureId.orEmpty(),
            arrivalName = feedDeepLink.to.geoName,
            arrivalId = arrivalId
        ),
        from = feedDeepLink.from?.let { location ->
            emptyUniversalGeoPoint.copy(
                aviaId = location.id.avia,
                trainId = location.id.train,
                busId = location.id.bus,
                hotelsId = location.id.hotel?.let { GeoPointId.createOrNull(it) }?.value?.toString().orEmpty(),
                cityName = location.geoName,
                commonGeoId = location.id.hotel,
            )
        },
        to = feedDeepLink.to.let { location ->
            emptyUniversalGeoPoint.copy(
                aviaId = location.id.avia,
                trainId = location.id.train,
                busId = location.id.bus,
                hotelsId = location.id.hotel?.let { GeoPointId.createOrNull(it) }?.value?.toString().orEmpty(),
                cityName = location.geoName,
                commonGeoId = location.id.hotel,
            )
        },
        departureDate = feedDeepLink.date,
        returnDate = feedDeepLink.returnDate,
        feedTypeParams = FeedTypeParams.Single(Product.Transport.Train),
        travelClass = feedDeepLink.travelClass,
        voyagers = voyagersBuilder.build(feedDeepLink.passengers),
        preselectedFilters = feedTypeToProductMapper
            .map(feedType)
            ?.let { product -> feedDeepLink.filters?.let { filtersBuilder.build(it, product) } }
            .orEmpty(),
        product = AnalyticProduct.TRAIN,
        sourceType = FeedSourceType.MONO_TRAINS
    )

    protected fun createSearchParams(
        analyticsParams: Map<String, Any?>,
        from: GeoPoint.Universal?,
        to: GeoPoint.Universal,
        departureDate: LocalDate,
        returnDate: LocalDate?,
        feedTypeParams: FeedTypeParams,
        travelClass: TravelClass,
        voyagers: Voyagers,
        preselectedFilters: Set<PreselectedFilter>,
        product: AnalyticProduct,
        sourceType: FeedSourceType
    ): FeedSearchParams {
        // Sent on every call, before the params are built, so calling this twice logs the open
        // event twice.
        Analytics.send(
            product = product,
            event = "DeepLink.Offers.Open",
            params = analyticsParams.filterValues { it != null }.mapValues { it.value as Any },
        )
        // launchMode is always APPLINK here, whichever builder or subclass calls this.
        return FeedSearchParams(
            from = from,
            to = to,
            date = departureDate,
            returnDate = returnDate,
            travelClass = travelClass,
            sourceType = sourceType,
            launchMode = FeedLaunchMode.APPLINK,
            feedTypeParams = feedTypeParams,
            voyagers = voyagers,
            preselectedFilters = preselectedFilters
        )
    }

    /**
     * daysFromToday counts whole days from today's local date to the departure date. A departure
     * three days ahead gives 3, and yesterday gives -1.
     */
    protected fun createAnalyticsParams(
        departureDate: LocalDate,
        feedType: FeedType,
        departureName: String,
        departureId: String,
        arrivalName: String,
        arrivalId: String
    ): Map<String, Any> = mapOf(
        "to" to arrivalName,
        "toCode" to arrivalId,
        "from" to departureName,
        "fromCode" to departureId,
        "transport" to when (feedType) {
            // The when is used as a value with no else branch, so adding a FeedType constant fails
            // to compile until it gets a label here.
            FeedType.BUS -> "bus"
            FeedType.COMMON -> "all"
            FeedType.AVIA -> "plane"
            FeedType.TRAIN -> "train"
            FeedType.HOTELS -> "hotels"
        },
        "daysFromToday" to ChronoUnit.DAYS.between(LocalDate.now(), departureDate).toInt()
    )

    /**
     * Reads the calendar fields in the default time zone of Calendar.getInstance(). Calendar.MONTH
     * is zero-based, so the +1 maps its 0 to LocalDate month 1.
     */
    protected fun Date.toThreeTenBpLocalDate(): LocalDate = Calendar.getInstance().run {
        // The labelled this refers to the Date receiver, not the Calendar that run makes the
        // implicit receiver.
        time = this@toThreeTenBpLocalDate
        LocalDate.of(
            get(Calendar.YEAR),
            get(Calendar.MONTH) + 1,
            get(Calendar.DAY_OF_MONTH)
        )
    }
}
