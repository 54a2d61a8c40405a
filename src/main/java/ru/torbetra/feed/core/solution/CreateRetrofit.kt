package ru.torbetra.feed.core.solution

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A Retrofit over the feed's client and Gson; the APIs made from it use suspend functions. */
internal fun createRetrofit(okHttpClient: OkHttpClient, baseUrl: String, gson: Gson): Retrofit =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
