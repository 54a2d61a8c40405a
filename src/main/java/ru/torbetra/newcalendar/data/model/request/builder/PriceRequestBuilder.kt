/*
 * Turns the calendar config into a price-calendar request for transport or hotel products. It
 * returns null when the product is neither, or when a needed location is missing. Transport
 * requests pick their endpoints by direction, and hotel requests cover one year from today.
 */
package ru.torbetra.newcalendar.data.model.request.builder

import java.util.Currency

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.foundation.feature.prices.calendar.data.api.model.CalendarPricesRequest
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.CalendarDirectionType

internal class PriceRequestBuilder @Inject constructor(
    val config: CalendarConfig,
) {

  fun build(directionType: CalendarDirectionType): CalendarPricesRequest? {
    return when (val product = config.product) {
      is CalendarConfig.Product.Transport -> buildTransport(product, directionType)
      is CalendarConfig.Product.Hotels -> buildHotels(product)
      else -> null
    }
  }

  private fun buildTransport(
      product: CalendarConfig.Product.Transport,
      directionType: CalendarDirectionType,
  ) = run {
    // On FORWARD the request runs from departure to arrival, and any other direction swaps from
    // and to.
    val isForward = directionType == CalendarDirectionType.FORWARD

    val arrival = product.arrivalLocation?.commonGeoId
    val departure = product.departureLocation?.commonGeoId

    // If either geo id is missing there is no request, so build returns null.
    if (arrival == null || departure == null) return@run null

    val arrivalId = arrival
    val departureId = departure

    CalendarPricesRequest.Transport(
        product = product.transport,
        departureGeoId = if (isForward) departureId else arrivalId,
        arrivalGeoId = if (isForward) arrivalId else departureId,
        voyagers = config.voyagers.toNonEmptyList(),
        filters = emptySet(),
        clientType = config.clientType,
    )
  }

  private fun buildHotels(
      product: CalendarConfig.Product.Hotels,
  ) = product.destination?.let { location ->
    val startDate = LocalDate.now()
    // The one-year window starts today and is computed from the system clock on each call.
    val endDate = startDate.plusYears(1)

    CalendarPricesRequest.Hotel(
        startDate = startDate,
        endDate = endDate,
        geoId = location.id,
        currency = Currency.getInstance("RUB"),
        nights = 1,
        voyagers = config.voyagers.toNonEmptyList(),
    )
  }
}
