/*
 * Sets out the server calls for geo data: looking up one geo point by its id, and asking for the
 * road between two points.
 */
package ru.torbetra.bus_core.data.busgeo.repository

import ru.torbetra.bus_core.api.geopoint.GeoPointRequest
import ru.torbetra.bus_core.api.routeApi.request.GetRouteRequest
import ru.torbetra.bus_core.api.routeApi.response.RouteResponse
import ru.torbetra.bus_core.domain.busgeo.GeoPoint
import rx.Observable
import rx.Single

interface GeoPointServerRepository {

    /**
     * Returns an Observable, so BusRouteInteractorImpl can zip two of these lookups together.
     */
    fun getGeoPointById(request: GeoPointRequest): Observable<GeoPoint>

    /**
     * Returns a single RouteResponse, which holds the encoded line of the road.
     */
    fun getRoute(request: GetRouteRequest): Single<RouteResponse>
}
