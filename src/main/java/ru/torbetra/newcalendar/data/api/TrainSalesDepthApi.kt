/*
 * Retrofit endpoint that asks for a train route's sale period, keyed by departure and arrival
 * numbers.
 */
package ru.torbetra.newcalendar.data.api

import retrofit2.http.GET
import retrofit2.http.Query

import ru.torbetra.newcalendar.data.model.response.TrainSalesDepthResponse

interface TrainSalesDepthApi {

  /**
   * Retrofit resolves this path, which has no leading slash, relative to the base URL's path.
   */
  @GET("v1.3/salePeriod/")
  suspend fun getSalesDepth(
      @Query("departureNumber") departureId: String,
      @Query("arrivalNumber") arrivalId: String,
  ): TrainSalesDepthResponse

  companion object {
    const val API_PATH = "poezda/api/"
  }
}
