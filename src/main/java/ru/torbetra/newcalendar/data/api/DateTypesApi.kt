/*
 * Retrofit endpoint fetching holiday and working-day lists in one response.
 */
package ru.torbetra.newcalendar.data.api

import retrofit2.http.GET

import ru.torbetra.newcalendar.data.model.response.DateTypesResponse

interface DateTypesApi {

  @GET("v1/holidays/")
  suspend fun getDateTypes(): DateTypesResponse
}
