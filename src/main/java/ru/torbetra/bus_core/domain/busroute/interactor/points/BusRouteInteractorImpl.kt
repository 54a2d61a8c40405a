package ru.torbetra.bus_core.domain.busroute.interactor.points

import javax.inject.Inject
import ru.torbetra.app_store_maps_api.model.AppStoreLatLng
import ru.torbetra.bus_core.api.geopoint.GeoPointRequest
import ru.torbetra.bus_core.api.routeApi.request.GetRouteRequest
import ru.torbetra.bus_core.data.busgeo.repository.GeoPointServerRepository
import ru.torbetra.bus_core.domain.busgeo.GeoPoint
import ru.torbetra.bus_core.domain.busroute.BusRoute
import rx.Observable

class BusRouteInteractorImpl @Inject constructor(
    private val geoPointServerRepository: GeoPointServerRepository,
) : BusPointsInteractor {

    override fun searchPoints(departureId: Long, arrivalId: Long): Observable<BusRoute> =
        Observable.zip(
            geoPointServerRepository.getGeoPointById(GeoPointRequest(departureId)),
            geoPointServerRepository.getGeoPointById(GeoPointRequest(arrivalId)),
        ) { from, to -> BusRoute(from, to) }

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
            .map { decodePolyline(it.points.orEmpty()) }
            .toObservable()

    companion object {
        /** Decodes an encoded polyline (5-digit precision) into its points. */
        @JvmStatic
        fun decodePolyline(encoded: String): List<AppStoreLatLng> {
            val points = ArrayList<AppStoreLatLng>()
            var index = 0
            var lat = 0
            var lng = 0
            while (index < encoded.length) {
                val deltas = IntArray(2)
                for (i in 0..1) {
                    var shift = 0
                    var result = 0
                    var b: Int
                    do {
                        b = encoded[index++].code - 63
                        result = result or ((b and 0x1f) shl shift)
                        shift += 5
                    } while (b >= 0x20 && index < encoded.length)
                    deltas[i] = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                }
                lat += deltas[0]
                lng += deltas[1]
                points.add(AppStoreLatLng(lat / 1e5, lng / 1e5))
            }
            return points
        }
    }
}
