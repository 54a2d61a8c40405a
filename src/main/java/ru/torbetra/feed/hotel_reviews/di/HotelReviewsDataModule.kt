/*
 * Wires the hotel reviews data layer into Dagger by binding the mapper and repository
 * implementations to their interfaces and building the Retrofit API. The API client uses the
 * injected OkHttpClient, a Gson converter, and the reviews base URL that ServerTypeProvider
 * supplies. None of the provisions are scoped, so each injection point gets a fresh instance.
 */
package ru.torbetra.feed.hotel_reviews.di

import com.google.gson.Gson

import dagger.Binds
import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.feed.hotel_reviews.data.api.HotelReviewsApi
import ru.torbetra.feed.hotel_reviews.data.mappers.HotelDetailedRatingResponseMapper
import ru.torbetra.feed.hotel_reviews.data.mappers.HotelDetailedRatingResponseMapperImpl
import ru.torbetra.feed.hotel_reviews.data.mappers.HotelReviewsResponseMapper
import ru.torbetra.feed.hotel_reviews.data.mappers.HotelReviewsResponseMapperImpl
import ru.torbetra.feed.hotel_reviews.data.repo.HotelReviewsRepoImpl
import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapperImpl
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.formatters.ZonedDateTimeParserImpl
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

/**
 * Internal, so these bindings can only be included by components in the same module.
 */
@Module
interface HotelReviewsDataModule {

    @Binds
    fun bindHotelReviewsResponseMapper(impl: HotelReviewsResponseMapperImpl): HotelReviewsResponseMapper

    @Binds
    fun bindHotelReviewsRepo(impl: HotelReviewsRepoImpl): HotelReviewsRepo

    @Binds
    fun bindHotelDetailedRatingResponseMapper(impl: HotelDetailedRatingResponseMapperImpl): HotelDetailedRatingResponseMapper

    companion object {

        /**
         * The base URL is read once, when the API is created. Retrofit rejects a base URL whose
         * path does not end in a slash.
         */
        @Provides
        fun provideHotelReviewsApi(
            okHttpClient: OkHttpClient,
            serverTypeProvider: ServerTypeProvider,
        ): HotelReviewsApi =
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(serverTypeProvider.hotelsReviewUrl)
                .client(okHttpClient)
                .build()
                .create(HotelReviewsApi::class.java)

        /**
         * Unscoped, so every consumer that asks for Gson receives a new instance.
         */
        @Provides
        fun provideGson() = Gson()

        @Provides
        fun provideZonedDateTimeParser(): ZonedDateTimeParser = ZonedDateTimeParserImpl()

        /**
         * A new error mapper is created for each consumer.
         */
        @Provides
        fun provideCommonErrorMapper(): CommonErrorMapper = CommonErrorMapperImpl()
    }
}
