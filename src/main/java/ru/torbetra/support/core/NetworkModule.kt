/*
 * Builds a Retrofit proxy for any API interface, adding RxJava2 call adaptation and Gson
 * conversion so methods can return Single of typed responses.
 */
package ru.torbetra.support.core

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * baseUrl must end in a slash or Retrofit's builder throws IllegalArgumentException; relative
 * endpoint paths are appended after it.
 */
internal fun <T> createRetrofit(client: OkHttpClient, baseUrl: String, apiClass: Class<T>): T {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(apiClass)
}
