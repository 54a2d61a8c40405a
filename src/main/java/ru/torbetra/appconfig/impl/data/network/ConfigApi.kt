/*
 * Declares the Retrofit endpoint that fetches remote features and configs for one application.
 */
package ru.torbetra.appconfig.impl.data.network

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {

    @GET("features")
    fun configs(@Query("application") application: String): Single<ConfigResponse>
}
