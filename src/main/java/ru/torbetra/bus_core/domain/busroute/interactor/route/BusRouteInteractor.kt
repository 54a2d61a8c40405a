/*
 * Sets out the operations the route list needs: loading routes for a search with or without a
 * date, caching and reading back each kind, filtering a list of routes, checking whether trips
 * exist and finding the nearest schedule, loading a carrier's reviews, and checking payment method
 * availability. Every result comes through an Observable except the cached reads.
 */
package ru.torbetra.bus_core.domain.busroute.interactor.route

import java.util.Date
import ru.torbetra.bus_core.api.gpay.BusPayMethodsAvailabilityResponse
import ru.torbetra.bus_core.api.route.Route
import ru.torbetra.bus_core.api.schedule.NearestSchedule
import ru.torbetra.bus_core.api.schedule.ScheduleExist
import ru.torbetra.bus_core.data.model.SearchRequest
import ru.torbetra.bus_core.domain.busroute.BusRoutes
import ru.torbetra.bus_core.domain.busroute.filter.RoutesFilter
import ru.torbetra.bus_core.domain.carrier.CarrierReview
import rx.Observable

/** The route list of a bus search: loading with and without a date, the cache, filters and extras. */
interface BusRouteInteractor {

    /**
     * Takes the same SearchRequest as the matching cache methods below.
     */
    fun getBusRoutesWithDate(searchRequest: SearchRequest): Observable<BusRoutes>

    fun setBusRoutesWithDateCache(searchRequest: SearchRequest)

    /**
     * Has a nullable result, so callers must handle the case with no cached routes.
     */
    fun getCachedBusRoutesWithDate(searchRequest: SearchRequest): BusRoutes?

    fun getBusRoutesWithoutDate(searchRequest: SearchRequest): Observable<BusRoutes>

    /**
     * The undated counterpart of setBusRoutesWithDateCache, keyed by the same SearchRequest type.
     */
    fun setBusRoutesWithoutDateCache(searchRequest: SearchRequest)

    /**
     * Has a nullable result, like the dated cache read.
     */
    fun getCachedBusRoutesWithoutDate(searchRequest: SearchRequest): BusRoutes?

    fun filterBusRoutes(routesFilter: RoutesFilter, routes: List<@JvmWildcard Route>): Observable<List<Route>>

    /**
     * depId and arrId are geo point ids, as in SearchRequest; the answer is a ScheduleExist flag.
     */
    fun isScheduleExists(depId: Long, arrId: Long, date: Date, passengersCount: Int): Observable<ScheduleExist>

    /**
     * Searches from sinceDate onward for the given number of passengers.
     */
    fun getNearestSchedule(depId: Long, arrId: Long, sinceDate: Date, passengerCount: Int): Observable<NearestSchedule>

    /**
     * Loads the reviews of one carrier, found by its id.
     */
    fun getCarrierReviews(carrierId: Long): Observable<List<CarrierReview>>

    /**
     * Takes no arguments and returns the backend's payment method availability response.
     */
    fun googlePayAvailability(): Observable<BusPayMethodsAvailabilityResponse>
}
