/*
 * Builds feed search parameters from the new search form, with subclasses supplying the geo,
 * passenger, product-type and filter converters plus a fixed source type. Unlike the legacy
 * converter, it copies travel class as it is and takes both dates straight from the form, with no
 * fallback to today.
 */
package ru.torbetra.feed.integration.domain.converter

import ru.torbetra.feed.integration.domain.search.GeoPointConverter
import ru.torbetra.feed.solution.foundation.domain.models.FeedLaunchMode
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedSourceType
import ru.torbetra.feed.solution.foundation.domain.models.FeedTypeParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.domain.models.Voyagers
import ru.torbetra.new_search.domain.model.NewSearchFormData
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.NewSearchProductType

internal abstract class BaseFeedSearchParamsConverter(
    private val geoPointConverter: GeoPointConverter<GeoPoint>,
    private val passengerConverter: PassengerConverter<Voyagers>,
    private val feedTypeParamsConverter: FeedTypeParamsConverter<NewSearchProductType, out FeedTypeParams>,
    private val priceCalendarFeedFiltersMapper: PriceCalendarFeedFiltersMapper,
    private val sourceType: FeedSourceType,
) : SearchFormDataToFeedParamsConverter<FeedSearchParams> {

    /**
     * Mode is always REGULAR. The origin becomes null when it is absent or when the id for its own
     * kind is missing, while the destination is converted without that check.
     */
    override fun convert(searchData: NewSearchFormData): FeedSearchParams {
        return FeedSearchParams(
            launchMode = FeedLaunchMode.REGULAR,
            from = searchData.fromGeoPoint
                ?.takeIf(::isNotEmpty)
                ?.let(geoPointConverter::convert),
            to = geoPointConverter.convert(searchData.toGeoPoint),
            date = searchData.forwardDate.date,
            returnDate = searchData.backwardDate?.date,
            travelClass = searchData.travelClass,
            feedTypeParams = feedTypeParamsConverter.convert(searchData.selectedProductType),
            voyagers = passengerConverter.convert(searchData.voyagers),
            sourceType = sourceType,
            preselectedFilters = priceCalendarFeedFiltersMapper.map(searchData.selectedFilters),
        )
    }

    /**
     * Checks only the id that belongs to the subtype's own kind: a Bus point counts as present
     * exactly when busId is non-null. Because the when is exhaustive, adding a NewSearchGeoPoint
     * subtype stops compilation until it is handled here.
     */
    private fun isNotEmpty(geoPoint: NewSearchGeoPoint): Boolean {
        return when (geoPoint) {
            is NewSearchGeoPoint.Avia -> geoPoint.aviaId != null
            is NewSearchGeoPoint.Train -> geoPoint.trainId != null
            is NewSearchGeoPoint.Bus -> geoPoint.busId != null
            is NewSearchGeoPoint.All -> geoPoint.commonGeoId != null
        }
    }
}
