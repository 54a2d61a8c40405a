/*
 * Wires the review-tags feature for Dagger. Interface bindings map the public API and the
 * repository to their implementations. The companion provides an analytics coroutine scope and a
 * Retrofit-built ReviewTagsApi. All are SolutionScope, so each is created once per component
 * instance.
 */
package ru.torbetra.feed.review_tags.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.feed.review_tags.api.HotelReviewTagsApi
import ru.torbetra.feed.review_tags.data.api.ReviewTagsApi
import ru.torbetra.feed.review_tags.data.repo.HotelReviewTagsRepositoryImpl
import ru.torbetra.feed.review_tags.domain.repo.HotelReviewTagsRepository
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
interface HotelReviewTagsModule {

    @Binds
    @SolutionScope
    fun hotelReviewTagsApi(impl: HotelReviewTagsApiImpl): HotelReviewTagsApi

    /**
     * The scope gives every user in the component the same repository, so its cache and mutex are
     * shared between them.
     */
    @Binds
    @SolutionScope
    fun hotelReviewTagsRepository(repo: HotelReviewTagsRepositoryImpl): HotelReviewTagsRepository

    companion object {

        @Provides
        @SolutionScope
        fun provideAnalyticsCoroutineScope(dispatchersProvider: DispatchersProvider): AnalyticsCoroutineScope {
            return AnalyticsCoroutineScope(dispatchersProvider)
        }

        @Provides
        @SolutionScope
        fun provideTagsApi(
            okHttpClient: OkHttpClient,
            serverTypeProvider: ServerTypeProvider
        ): ReviewTagsApi {
            // The base URL comes from the server-type provider, Gson converts the JSON bodies, and
            // requests go through the injected OkHttp client.
            return Retrofit.Builder()
                .baseUrl(serverTypeProvider.hotelsReviewUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(ReviewTagsApi::class.java)
        }
    }
}
