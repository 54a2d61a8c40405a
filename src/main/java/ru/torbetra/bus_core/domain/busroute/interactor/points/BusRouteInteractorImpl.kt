/*
 * Provides the map side of a route search on top of GeoPointServerRepository. searchPoints looks
 * up the departure and arrival points together and joins them into a BusRoute. buildRoute asks the
 * server for the road between two points and decodes its encoded line into map points with the
 * injected polygon decoder.
 */
package ru.torbetra.bus_core.domain.busroute.interactor.points

import javax.inject.Inject
import ru.torbetra.app_store_maps_api.AppStorePolygonDecoder
import ru.torbetra.app_store_maps_api.model.AppStoreLatLng
import ru.torbetra.bus_core.api.geopoint.GeoPointRequest
import ru.torbetra.bus_core.api.routeApi.request.GetRouteRequest
import ru.torbetra.bus_core.data.busgeo.repository.GeoPointServerRepository
import ru.torbetra.bus_core.domain.busgeo.GeoPoint
import ru.torbetra.bus_core.domain.busroute.BusRoute
import rx.Observable

class BusRouteInteractorImpl @Inject constructor(
    private val geoPointServerRepository: GeoPointServerRepository,
    private val polygonDecoder: AppStorePolygonDecoder,
) : BusPointsInteractor {

    /**
     * Zip pairs the first point of each lookup into one BusRoute; if either lookup fails, the
     * result fails, and if either ends with no point, nothing is emitted.
     */
    override fun searchPoints(departureId: Long, arrivalId: Long): Observable<BusRoute> =
        Observable.zip(
            geoPointServerRepository.getGeoPointById(GeoPointRequest(departureId)),
            geoPointServerRepository.getGeoPointById(GeoPointRequest(arrivalId)),
        ) { from, to -> BusRoute(from, to) }

    /**
     * Asks for driving directions with the bus transit mode and Russian language; the single
     * response is decoded and then turned into an Observable to fit the interface.
     */
    override fun buildRoute(from: GeoPoint, to: GeoPoint): Observable<List<AppStoreLatLng>> =
        geoPointServerRepository.getRoute(
            GetRouteRequest(
                from = from,
                to = to,
                isSensorEnabled = false,
                language = "ru",
                apiKey = "",
                transitMode = "bus",
                mode = "driving",
            )
        )
            .map { polygonDecoder.decode(it.points.orEmpty()) }
            .toObservable()
}
