/*
 * Checks that BusRouteInteractorImpl asks the directions API for the road between two points and
 * decodes the first route's overview polyline into map points. An OkHttp interceptor redirects
 * every request to a MockWebServer. That lets the test serve a canned reply and inspect the URL
 * the RouteApi built. BusService is a proxy that fails on any call, so the road can only come
 * through the directions path.
 */
package ru.torbetra.bus_core

import com.google.gson.Gson
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.app_store_maps_api.model.AppStoreLatLng
import ru.torbetra.bus.wizard.di.module.WizardNetworkModule
import ru.torbetra.bus_core.api.BusService
import ru.torbetra.bus_core.data.busgeo.mapper.GeoPointDtoToDomain
import ru.torbetra.bus_core.data.busgeo.repository.GeoPointTutuServerRepository
import ru.torbetra.bus_core.domain.busgeo.GeoPoint
import ru.torbetra.bus_core.domain.busroute.interactor.points.BusRouteInteractorImpl
import ru.torbetra.google_maps.GooglePolygonDecoder

/**
 * The road between a route's two end points comes from Google Directions (RouteApi, as the wizard's network module
 * builds it) and is decoded from the first route's overview polyline into the points that the stops map draws.
 * The directions host is a MockWebServer here: the test's HTTP client sends the call there instead.
 */
class BusRoadGeometryTest {

    private val directions = MockWebServer()

    /**
     * Keeps the request's path and query but swaps its scheme, host and port for the mock
     * server's, so the assertions below see exactly what RouteApi sent.
     */
    private val toMockServer = OkHttpClient.Builder().addInterceptor { chain ->
        val asked = chain.request().url
        chain.proceed(chain.request().newBuilder().url(asked.newBuilder().scheme("http")
            .host(directions.hostName).port(directions.port).build()).build())
    }.build()

    private val interactor = BusRouteInteractorImpl(
        GeoPointTutuServerRepository(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BusService::class.java)) { _, m, _ -> error(m.name) } as BusService,
            WizardNetworkModule().provideRouteApi(Gson(), toMockServer),
            GeoPointDtoToDomain(),
        ),
        GooglePolygonDecoder(),
    )

    /**
     * Origin and destination go out as "latitude,longitude": Moscow here becomes "55.75,37.62".
     */
    private val moscow = GeoPoint(1, "Москва", 55.75, 37.62)
    private val tver = GeoPoint(2, "Тверь", 56.86, 35.9)

    /**
     * Shuts the server down after each test; each test enqueues exactly one reply.
     */
    @After
    fun stop() = directions.shutdown()

    @Test
    fun roadOfTheFirstDirectionsRouteIsDecodedIntoMapPoints() {
        // Two routes with different polylines: a result matching the three expected points shows
        // that only routes[0] is decoded.
        directions.enqueue(MockResponse().setBody(
            """{"routes": [{"overview_polyline": {"points": "_p~iF~ps|U_ulLnnqC_mqNvxq`@"}},
                           {"overview_polyline": {"points": "??"}}]}"""
        ))

        val road = interactor.buildRoute(moscow, tver).toBlocking().single()

        val asked = directions.takeRequest().requestUrl!!
        assertEquals("/maps/api/directions/json", asked.encodedPath)
        assertEquals("55.75,37.62", asked.queryParameter("origin"))
        assertEquals("56.86,35.9", asked.queryParameter("destination"))
        assertEquals("driving", asked.queryParameter("mode"))
        assertEquals("bus", asked.queryParameter("transit_mode"))
        assertEquals("ru", asked.queryParameter("language"))
        // Compared with a 1e-9 tolerance, since the decoded coordinates are doubles.
        val expected = listOf(AppStoreLatLng(38.5, -120.2), AppStoreLatLng(40.7, -120.95), AppStoreLatLng(43.252, -126.453))
        assertEquals(expected.size, road.size)
        expected.zip(road).forEach { (want, got) ->
            assertEquals(want.latitude, got.latitude, 1e-9)
            assertEquals(want.longitude, got.longitude, 1e-9)
        }
    }

    @Test
    fun directionsWithoutARouteGiveNoRoad() {
        // An empty routes array must give an empty point list, not an error.
        directions.enqueue(MockResponse().setBody("""{"routes": [], "status": "ZERO_RESULTS"}"""))

        assertEquals(emptyList<AppStoreLatLng>(), interactor.buildRoute(moscow, tver).toBlocking().single())
    }
}
