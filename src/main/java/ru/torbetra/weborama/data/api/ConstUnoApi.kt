/*
 * Retrofit endpoint returning the response whose id the stable-ID repository reads.
 */
package ru.torbetra.weborama.data.api

import retrofit2.http.GET

import ru.torbetra.weborama.data.response.ConstUnoResponse

interface ConstUnoApi {

    @GET("/id.json?p=12")
    suspend fun get(): ConstUnoResponse
}
