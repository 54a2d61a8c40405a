/*
 * Describes a Retrofit endpoint that fetches FAQ data for one product as an RxJava Single.
 */
package ru.torbetra.support.core

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

import ru.torbetra.support.faq.data.api.FaqResponse

interface FaqApi {
    /**
     * With encoded set to true, product goes into the path without URL-encoding, so a slash in it
     * stays a path separator.
     */
    @GET("faq/{product}")
    fun getFaq(@Path("product", encoded = true) product: String): Single<FaqResponse>
}
