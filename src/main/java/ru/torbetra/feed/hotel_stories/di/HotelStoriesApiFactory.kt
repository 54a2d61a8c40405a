/*
 * Builds the stories HTTP API on the hotels features host that ServerTypeProvider chooses.
 */
package ru.torbetra.feed.hotel_stories.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.create
import ru.torbetra.feed.hotel_stories.data.HotelStoriesApi
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

/**
 * Shared by every API built here; ignoreUnknownKeys lets responses carry fields the models don't
 * declare without failing decoding.
 */
private val json = Json { ignoreUnknownKeys = true }

/**
 * The base URL is read once, when the API is built, so a later server change reaches only APIs
 * built after it; Retrofit rejects a base URL whose path does not end in a slash.
 */
internal fun createHotelStoryFeedsApi(
    okHttpClient: OkHttpClient,
    serverTypeProvider: ServerTypeProvider,
): HotelStoriesApi =
    Retrofit.Builder()
        .baseUrl(serverTypeProvider.hotelsFeaturesUrl)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .client(okHttpClient)
        .build()
        .create()
