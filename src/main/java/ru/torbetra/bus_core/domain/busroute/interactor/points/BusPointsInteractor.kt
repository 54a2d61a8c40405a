package ru.torbetra.bus_core.domain.busroute.interactor.points

import ru.torbetra.app_store_maps_api.model.AppStoreLatLng
import ru.torbetra.bus_core.domain.busgeo.GeoPoint
import ru.torbetra.bus_core.domain.busroute.BusRoute
import rx.Observable

interface BusPointsInteractor {

    /** Looks up both end points of a route by their geo point ids. */
    fun searchPoints(departureId: Long, arrivalId: Long): Observable<BusRoute>

    /** The road between two points as a line of map points. */
    fun buildRoute(from: GeoPoint, to: GeoPoint): Observable<List<AppStoreLatLng>>
}
