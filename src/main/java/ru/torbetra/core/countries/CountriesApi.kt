/*
 * Declares one countries endpoint twice, so callers can read the same server response through
 * either RxJava 1 or RxJava 2.
 */
package ru.torbetra.core.countries

import retrofit2.http.GET

import ru.torbetra.core.data.api.ServerResponse

import rx.Observable

interface CountriesApi {

  @GET("v1/geo/countries")
  fun getCountries(): Observable<ServerResponse<List<CountryDto>, Void>>

  @GET("v1/geo/countries")
  fun getCountriesRx2(): io.reactivex.Observable<ServerResponse<List<CountryDto>, Void>>
}
