/*
 * Turns feed or hotel search input into a CalendarConfig for the calendar screen. Both
 * createConfig overloads convert the start date to a CalendarDay and read the clock once. They
 * then share that date and clock value between the config and createFeature, which alone decides
 * the selectable date range. createProduct maps the feed type to a calendar product, and
 * createLocation turns a Universal geo point into a calendar location.
 */
package ru.torbetra.feed.integration.domain.mappers

import java.util.Calendar
import javax.inject.Inject
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.extensions.getNonEmptyPassengerTypeSet
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.models.collections.map.associateWith

internal class CalendarConfigMapperImpl @Inject constructor() : CalendarConfigMapper {

    override fun createConfig(
        searchParams: FeedSearchParams,
        feedType: FeedType,
        direction: CalendarConfig.Direction,
        filters: Set<PricesCalendarFilter>,
        searchDatePrice: CalendarConfig.SearchDatePrice?
    ): CalendarConfig {

        val fromDate = searchParams.date.toCalendarDay()
        // Read once so the config's current date and the hotel date range are based on the same
        // instant.
        val currentDate = Calendar.getInstance()

        // A search without a departure point gives a null from location, while to is always
        // mapped; passenger lists and counts depend on the feed type.
        return CalendarConfig(
            product = createProduct(feedType),
            fromDate = fromDate,
            toDate = searchParams.returnDate?.toCalendarDay(),
            currentDate = currentDate,
            direction = direction,
            feature = createFeature(feedType, fromDate, direction, currentDate),
            filters = filters,
            searchDatePrice = searchDatePrice,
            voyagers = searchParams.voyagers.getVoyagersList(feedType)
                .map { ru.torbetra.foundation.models.Voyager(it.type, it.age) }
                .toNonEmptyList(),
            passengersCount = searchParams.getPassengersCount(feedType),
            fromLocation = searchParams.from?.let { createLocation(it) },
            toLocation = searchParams.to.let { createLocation(it) },
            clientType = CalendarClientType.FEED
        )
    }

    override fun createConfig(
        searchOptions: SearchInHotelRequestParams.SearchOptions,
        direction: CalendarConfig.Direction
    ): CalendarConfig {

        val fromDate = searchOptions.checkInDate.toCalendarDay()
        val currentDate = Calendar.getInstance()

        // Hotel searches carry no route, so from is null and every field of to is an empty string;
        // one adult aged 21 and a zero count for each passenger type are always sent.
        return CalendarConfig(
            fromLocation = null,
            toLocation = CalendarConfig.Location(
                geoId = "",
                trainId = "",
                aviaId = "",
                commonGeoId = ""
            ),
            product = CalendarConfig.Product.HOTELS,
            fromDate = fromDate,
            toDate = searchOptions.checkOutDate.toCalendarDay(),
            currentDate = currentDate,
            direction = direction,
            feature = createFeature(
                feedType = FeedType.HOTELS,
                fromDate = fromDate,
                direction = direction,
                currentDate = currentDate
            ),
            filters = emptySet(),
            searchDatePrice = null,
            voyagers = nonEmptyListOf(ru.torbetra.foundation.models.Voyager(PassengerType.ADULT, 21)),
            passengersCount = getNonEmptyPassengerTypeSet().associateWith { 0 },
            clientType = CalendarClientType.FEED
        )
    }

    /**
     * Only GeoPoint.Universal is accepted; any other subtype throws ClassCastException, and a
     * missing common geo id becomes an empty string.
     */
    private fun createLocation(geoPoint: GeoPoint): CalendarConfig.Location {
        (geoPoint as GeoPoint.Universal).run {
            return CalendarConfig.Location(
                geoId = hotelsId,
                trainId = trainId,
                aviaId = aviaId,
                commonGeoId = commonGeoId.orEmpty()
            )
        }
    }

    /**
     * Exhaustive when without else, so a new FeedType fails compilation until it is mapped; COMMON
     * maps to ALL.
     */
    private fun createProduct(feedType: FeedType): CalendarConfig.Product = when (feedType) {
        FeedType.AVIA -> CalendarConfig.Product.AVIA
        FeedType.TRAIN -> CalendarConfig.Product.TRAIN
        FeedType.BUS -> CalendarConfig.Product.BUS
        FeedType.HOTELS -> CalendarConfig.Product.HOTELS
        FeedType.COMMON -> CalendarConfig.Product.ALL
    }

    private fun createFeature(
        feedType: FeedType,
        fromDate: CalendarDay,
        direction: CalendarConfig.Direction,
        currentDate: Calendar
    ): CalendarConfig.Feature {
        // Only hotels restrict the selectable dates; every other feed type gets Feature.None.
        return when (feedType) {
            FeedType.HOTELS -> {
                if (direction == CalendarConfig.Direction.BACKWARD) {
                    // When picking the check-out date, the range starts at fromDate and ends 30
                    // days later, so a 10 March check-in allows dates up to 9 April.
                    CalendarConfig.Feature.AvailableDatesRange(
                        fromDate = fromDate.toCalendar(),
                        toDate = fromDate.toCalendar().also { it.add(Calendar.DAY_OF_MONTH, 30) }
                    )
                } else {
                    // From yesterday up to the day before the end of the month 11 months ahead
                    val calendarFromDate = (currentDate.clone() as Calendar).apply {
                        // Mutates a clone so currentDate, which also goes into the config, stays
                        // unchanged.
                        add(Calendar.DAY_OF_MONTH, -1)
                    }
                    CalendarConfig.Feature.AvailableDatesRange(
                        fromDate = calendarFromDate,
                        toDate = (currentDate.clone() as Calendar).apply {
                            // Example: on 15 January, adding 11 months gives 15 December; 31 minus
                            // 15 leaves 16 days, and adding 15 lands on 30 December. Calendar
                            // clamps the day when the target month is shorter, so 31 March becomes
                            // 28 February with 0 days left, and the end becomes 27 February.
                            add(Calendar.MONTH, 11)
                            val currentDay = get(Calendar.DAY_OF_MONTH)
                            val lastDay = getActualMaximum(Calendar.DAY_OF_MONTH)
                            val daysLeftInMonth = lastDay - currentDay
                            add(Calendar.DAY_OF_MONTH, daysLeftInMonth - 1)
                        }
                    )
                }
            }
            else -> CalendarConfig.Feature.None
        }
    }

}
