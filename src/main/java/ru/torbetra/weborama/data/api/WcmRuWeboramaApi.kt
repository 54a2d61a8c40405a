/*
 * Two report calls to one dispatch path that differ only in a fixed query value, each carrying the
 * combined IDs as a.opt.
 */
package ru.torbetra.weborama.data.api

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query

interface WcmRuWeboramaApi {

    /**
     * The repository uses this for OnAppStart and onOrder for OnSuccessPayment.
     */
    @GET("/fcgi-bin/dispatch.fcgi?a.A=co&a.si=9401&a.cp=26&a.ct=d")
    suspend fun onAppStart(
        @Query("a.opt") stableIds: String
    ): ResponseBody

    @GET("/fcgi-bin/dispatch.fcgi?a.A=co&a.si=9401&a.cp=27&a.ct=d")
    suspend fun onOrder(
        @Query("a.opt") stableIds: String
    ): ResponseBody
}
