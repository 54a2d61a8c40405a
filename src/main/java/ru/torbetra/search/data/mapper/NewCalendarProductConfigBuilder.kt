/*
 * Builds the product part of the new calendar's config from the search form's calendar data: the
 * transport with both places and dates, the hotel destination with its stay, or any product. A
 * place's id is the one of the chosen product (the common geo id for any product and hotels).
 */
package ru.torbetra.search.data.mapper

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.CalendarData
import ru.torbetra.search.domain.model.GeoPoint

class NewCalendarProductConfigBuilder @Inject constructor() {

    fun build(data: CalendarData): CalendarConfig.Product {
        val forwardDate = data.date?.toLocalDate() ?: LocalDate.now()
        val backwardDate = data.returnDate?.toLocalDate()
        val departure = data.from.toLocation(data.productType)
        val arrival = data.to.toLocation(data.productType)
        return when (data.productType) {
            ProductType.ALL -> CalendarConfig.Product.Any(departure, arrival, forwardDate, backwardDate)
            ProductType.PLANE -> CalendarConfig.Product.Transport(Product.Transport.Avia, departure, arrival, forwardDate, backwardDate)
            ProductType.TRAIN -> CalendarConfig.Product.Transport(Product.Transport.Train, departure, arrival, forwardDate, backwardDate)
            ProductType.BUS -> CalendarConfig.Product.Transport(Product.Transport.Bus, departure, arrival, forwardDate, backwardDate)
            ProductType.HOTELS -> CalendarConfig.Product.Hotels(arrival, forwardDate, backwardDate)
        }
    }

    private fun GeoPoint.toLocation(productType: ProductType): CalendarConfig.Location? {
        val id = when (productType) {
            ProductType.PLANE -> aviaId
            ProductType.TRAIN -> trainId
            ProductType.BUS -> busId
            ProductType.ALL, ProductType.HOTELS -> commonGeoId
        }
        return NonEmptyString.createOrNull(id)?.let {
            CalendarConfig.Location(
                id = it,
                name = NonEmptyString.createOrNull(cityName),
                commonGeoId = NonEmptyString.createOrNull(commonGeoId),
            )
        }
    }
}
