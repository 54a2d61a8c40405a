/*
 * Builds avia search data from feed search parameters by counting passengers, translating the
 * travel class and laying out route segments. Passenger counts come from the voyagers filtered by
 * getAviaVoyagers and are grouped by type. The outbound leg always becomes the first segment. A
 * return date adds a second segment with the endpoints swapped. Both endpoints must be
 * GeoPoint.Universal, because their aviaId values are the airport identifiers used in each route.
 */
package ru.torbetra.feed.integration.domain.mappers

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.extensions.getAviaVoyagers
import ru.torbetra.feed.solution.foundation.extensions.toTravelDate
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.TravelClass

internal class AviaSearchDataMapperImpl @Inject constructor(
  private val dateFormatter: TravelDateRequestFormatter
) : AviaSearchDataMapper {

  override fun map(params: FeedSearchParams): SearchData {
    // Counts are sent as strings, and every type is present even when zero; two adults and one
    // infant give "2", "0", "1".
    val voyagers = params.voyagers.getAviaVoyagers()
    val passengers = SearchData.Passengers(
      full = voyagers.count { it.type == PassengerType.ADULT }.toString(),
      child = voyagers.count { it.type == PassengerType.CHILD }.toString(),
      infant = voyagers.count { it.type == PassengerType.INFANT }.toString(),
    )
    // The when is exhaustive over TravelClass, so adding a new class will not compile until it is
    // mapped here.
    val serviceClass = when (params.travelClass) {
      TravelClass.ECONOMY -> SearchData.ServiceClass.ECONOMY
      TravelClass.BUSINESS -> SearchData.ServiceClass.BUSINESS
      TravelClass.FIRST -> SearchData.ServiceClass.FIRST
    }
    // A point that is not GeoPoint.Universal fails the cast with ClassCastException.
    val routeSegments = mutableListOf<SearchData.Route>()
    (params.from as GeoPoint.Universal).let { from ->
      (params.to as GeoPoint.Universal).let { to ->
        val date = dateFormatter.format(params.date.toTravelDate())
        routeSegments.add(SearchData.Route(departureCityId = from.aviaId, arrivalCityId = to.aviaId, departureDate = date))

        val returnDate = params.returnDate?.toTravelDate()?.let { dateFormatter.format(it) }
        if (returnDate != null) {
          // The return leg reverses the outbound endpoints, so MOW→LED on the outbound gives
          // LED→MOW on the return.
          routeSegments.add(SearchData.Route(departureCityId = to.aviaId, arrivalCityId = from.aviaId, departureDate = returnDate))
        }
      }
    }
    return SearchData(passengers = passengers, serviceClass = serviceClass, route = routeSegments)
  }
}
