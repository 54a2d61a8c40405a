/*
 * Records the search_tap action with the search's route, dates, passenger breakdown and class,
 * built into a single map at construction. Page, product, route type and passenger count are
 * always sent; every nullable argument adds its key only when it is non-null, so receivers see a
 * missing key rather than a null value. Enum-like arguments are sent as their analyticsValue
 * strings.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.Page
import ru.torbetra.analytics.api.event.param.RouteType
import ru.torbetra.analytics.api.event.param.ServiceClassUserWay
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.models.SearchId

class SearchTap(
   currentPage: Page,
   product: String,
   departureGeoId: String?,
   arrivalGeoId: String?,
   departureDate: Long?,
   returnDate: Long?,
   routerType: RouteType,
   passengersCount: Int,
   searchId: SearchId?,
   adultCount: Int?,
   childCount: Int?,
   infantCount: Int?,
   childAge: List<Int>?,
   serviceClass: ServiceClassUserWay?,
) : BaseUserWayEvent(
   eventName = "search_tap",
   eventType = EventType.ACTION,
) {
   init {
      addParametersMapDeprecated(
         params = buildMap {
            put("page" to currentPage.analyticsValue)
            put("product" to product)
            // Each ?.let skips its put entirely on null; for example, with arrivalGeoId null and
            // departureDate set, the map holds "departure_date" but has no "arrival_geo_id" key.
            departureGeoId?.let { put("departure_geo_id" to it) }
            arrivalGeoId?.let { put("arrival_geo_id" to it) }
            departureDate?.let { put("departure_date" to it) }
            returnDate?.let { put("return_date" to it) }
            put("route_type" to routerType.analyticsValue)
            put("passenger_count" to passengersCount)
            // The search id is sent as its nonEmptyValue, not as the SearchId object itself.
            searchId?.let { put("search_id" to it.nonEmptyValue) }
            adultCount?.let { put("adult_count" to it) }
            childCount?.let { put("child_count" to it) }
            infantCount?.let { put("infant_count" to it) }
            // The child ages go in as the whole List, unchanged.
            childAge?.let { put("child_age" to it) }
            serviceClass?.let { put("service_class" to it.analyticsValue) }
         }
      )
   }
}
