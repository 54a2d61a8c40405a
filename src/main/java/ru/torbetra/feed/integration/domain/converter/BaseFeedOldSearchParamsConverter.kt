/*
 * Builds feed search parameters from the legacy search form, as the older counterpart of
 * BaseFeedSearchParamsConverter. Subclasses supply the converters, the travel-class and filter
 * mappers, and a fixed source type. convert then passes each form field through its matching
 * converter and puts the results into one FeedSearchParams in REGULAR mode.
 */
package ru.torbetra.feed.integration.domain.converter

import kotlin.ReplaceWith

import org.threeten.bp.LocalDate

import ru.torbetra.feed.integration.domain.search.GeoPointConverter
import ru.torbetra.feed.solution.foundation.domain.models.FeedLaunchMode
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedSourceType
import ru.torbetra.feed.solution.foundation.domain.models.FeedTypeParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.domain.models.Voyagers
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.DateTravel
import ru.torbetra.search.domain.model.SearchFormData

@Deprecated(
    message = "Использует старый ProductType. Использовать BaseFeedSearchParamsConverter",
    replaceWith = ReplaceWith(
        expression = "BaseFeedSearchParamsConverter"
    )
)
internal abstract class BaseFeedOldSearchParamsConverter(
    private val geoPointConverter: GeoPointConverter<GeoPoint>,
    private val passengerConverter: PassengerConverter<Voyagers>,
    private val travelClassMapper: TravelClassMapper,
    private val feedTypeParamsConverter: FeedTypeParamsConverter<ProductType, out FeedTypeParams>,
    private val priceCalendarFeedFiltersMapper: PriceCalendarFeedFiltersMapper,
    private val sourceType: FeedSourceType,
) : OldSearchFormDataToFeedParamsConverter<FeedSearchParams> {

    /**
     * The origin becomes null when the form has none or when every id in it is blank, while the
     * destination is converted without that check. An invalid departure date falls back to today
     * from the system clock, so a form with an unset date still gives a usable date. The
     * return date is passed on without that check.
     */
    override fun convert(searchData: SearchFormData): FeedSearchParams {
        return FeedSearchParams(
            launchMode = FeedLaunchMode.REGULAR,
            from = searchData.from
                ?.takeIf(::isNotEmpty)
                ?.let(geoPointConverter::convert),
            to = geoPointConverter.convert(searchData.to),
            date = searchData.leftDate.takeIf(DateTravel::isValid)?.toLocalDate()
                ?: LocalDate.now(),
            returnDate = searchData.rightDate?.toLocalDate(),
            travelClass = travelClassMapper.map(searchData.travelClass),
            feedTypeParams = feedTypeParamsConverter.convert(searchData.productType),
            voyagers = passengerConverter.convert(searchData.passengers),
            sourceType = sourceType,
            preselectedFilters = priceCalendarFeedFiltersMapper.map(searchData.selectedFilters),
        )
    }

    /**
     * True if any single id is present: for example, aviaId "", trainId "", busId "" and
     * commonGeoId null give false, but a non-empty trainId alone gives true.
     */
    private fun isNotEmpty(geoPoint: ru.torbetra.search.domain.model.GeoPoint): Boolean {
        return geoPoint.aviaId.isNotEmpty()
                || geoPoint.trainId.isNotEmpty()
                || geoPoint.busId.isNotEmpty()
                || !geoPoint.commonGeoId.isNullOrEmpty()
    }
}
