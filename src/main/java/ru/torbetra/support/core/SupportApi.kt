package ru.torbetra.support.core

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The support screen's settings for one product.
 */
interface SupportApi {

    @GET("support/{product}")
    fun getContent(@Path("product", encoded = true) product: String): Single<SupportContentResponse>
}
