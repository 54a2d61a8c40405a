package ru.torbetra.bus_core.api.routeApi

import retrofit2.http.GET
import retrofit2.http.Query
import ru.torbetra.bus_core.api.routeApi.response.RouteResponse
import rx.Single

/** The directions service that draws a bus route on the map; points are "lat,lng". */
interface RouteApi {

    @GET("maps/api/directions/json")
    fun getRouteByGeoPoints(
        @Query("origin") from: String,
        @Query("destination") to: String,
        @Query("sensor") sensor: Boolean,
        @Query("language") language: String,
        @Query("key") apiKey: String,
        @Query("transit_mode") transitMode: String,
        @Query("mode") mode: String,
    ): Single<RouteResponse>
}
