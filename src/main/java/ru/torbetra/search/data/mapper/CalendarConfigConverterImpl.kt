/*
 * Builds the calendar screen's configuration from search-form calendar data. Dates are converted
 * to view form, passengers become a voyager list plus per-type counts, and the locations and
 * product are mapped across. The transport that decides date limits comes from the injected
 * product setting, and only PTT follows the product type carried in the data. A hotel search with
 * a known departure date gets an allowed-date range, and every other case gets no feature. Each
 * call starts from the current moment, so the result depends on when convert runs.
 */
package ru.torbetra.search.data.mapper

import java.util.Calendar
import javax.inject.Inject
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyMap
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.CalendarData
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.search.domain.model.SearchFormDataConfig

internal class CalendarConfigConverterImpl @Inject  constructor(
    private val dateTravelConverter: DateTravelConverter,
    private val product: SearchFormDataConfig.Product
) : CalendarConfigConverter {

    override fun convert(
        data: CalendarData,
    ): CalendarConfig {
        val departDate = data.date?.run { dateTravelConverter.domainToView(this) }
        // Holds the current time. It is passed as the config's current date and is also the
        // base for the one-way hotel range below.
        val minDate = Calendar.getInstance()
        val transport = getTransportType(data)
        val returnDate = data.returnDate?.run { dateTravelConverter.domainToView(this) }
        val direction = if (data.isReturn) CalendarConfig.Direction.BACKWARD else CalendarConfig.Direction.FORWARD
        val voyagers = data.passengers.map { Voyager(it.type, it.age) }.toNonEmptyList()
        // The checks run in order, so a passenger flagged both adult and infant counts as adult.
        // Only types that actually occur become keys.
        val passengersCountMap = data.passengers.groupBy {
            when {
                it.isAdult -> PassengerType.ADULT
                it.isInfant -> PassengerType.INFANT
                else -> PassengerType.CHILD
            }
        }.mapValues { it.value.size }.toNonEmptyMap()
        val feature = when {
            transport == ProductType.HOTELS && departDate != null -> {
                if (data.isReturn) {
                    // On the hotel return leg, the selectable window runs from the departure date
                    // to 30 days after it. Each end is a separate Calendar, so moving one cannot
                    // move the other.
                    val minDate = departDate.toCalendar()
                    val maxDate = departDate.toCalendar().apply {
                        add(Calendar.DAY_OF_MONTH, 30)
                    }
                    CalendarConfig.Feature.AvailableDatesRange(minDate, maxDate)
                } else {
                    // Cloning leaves minDate itself unchanged, and the range starts the day before
                    // now.
                    val rangeStart = minDate.clone() as Calendar
                    rangeStart.add(Calendar.DAY_OF_MONTH, -1)

                    //год так вышло
                    val maxDate = minDate.clone() as Calendar
                    maxDate.add(Calendar.MONTH, 11)
                    // Moves to the day before the last day of that month. For example, from 15
                    // March, adding 11 months gives 15 February; with 28 days in that month this
                    // step adds 28 - 15 - 1 = 12, ending on 27 February.
                    maxDate.add(Calendar.DAY_OF_MONTH, maxDate.getActualMaximum(Calendar.DAY_OF_MONTH) - maxDate.get(Calendar.DAY_OF_MONTH) - 1)

                    CalendarConfig.Feature.AvailableDatesRange(rangeStart, maxDate)
                }
            }
            else -> CalendarConfig.Feature.None
        }
        // toDate takes the return date, and product is the transport chosen above (the train
        // form's stored product stays ALL, which asks no sale period and no prices).
        val config = CalendarConfig(
            fromLocation = toCalendarLocation(data.from),
            toLocation = toCalendarLocation(data.to),
            fromDate = departDate,
            toDate = returnDate,
            currentDate = minDate,
            direction = direction,
            product = createProduct(transport),
            feature = feature,
            filters = emptySet(),
            searchDatePrice = null,
            clientType = CalendarClientType.MAIN_SCREEN,
            voyagers = voyagers,
            passengersCount = passengersCountMap,
        )
        return config
    }

    private fun toCalendarLocation(geoPoint: GeoPoint): CalendarConfig.Location {
        return CalendarConfig.Location(
            geoId = geoPoint.cityName,
            trainId = geoPoint.stationNumber,
            aviaId = geoPoint.aviaId,
            commonGeoId = geoPoint.commonGeoId.orEmpty()
        )
    }


    /**
     * The when is exhaustive over the injected product, and only PTT defers to the data.
     */
    private fun getTransportType(data: CalendarData): ProductType {
        return when(product) {
            SearchFormDataConfig.Product.PTT -> data.productType
            SearchFormDataConfig.Product.TRAIN -> ProductType.TRAIN
            SearchFormDataConfig.Product.AVIA -> ProductType.PLANE
            SearchFormDataConfig.Product.BUS -> ProductType.BUS
        }
    }

    /**
     * Maps each search product type one-to-one onto the calendar's product.
     */
    private fun createProduct(productType: ProductType): CalendarConfig.Product {
        return when (productType) {
            ProductType.PLANE -> CalendarConfig.Product.AVIA
            ProductType.TRAIN -> CalendarConfig.Product.TRAIN
            ProductType.BUS -> CalendarConfig.Product.BUS
            ProductType.HOTELS -> CalendarConfig.Product.HOTELS
            ProductType.ALL -> CalendarConfig.Product.ALL
        }
    }
}
