/*
 * Dagger module for what every feed core feature shares: one Gson, the HTTP client with the
 * internet check, coroutine dispatchers and scope, the error mapper, the informers and the prices
 * calendar, and the holder of the feed's search params. Every binding is @Singleton, so the
 * component holds one of each.
 */
package ru.torbetra.feed.core.solution

import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapperImpl
import ru.torbetra.feed.solution.foundation.data.repo.FeedInformersRepoImpl
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.feature.prices.calendar.PricesCalendarFeature
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
internal interface FeedCoreCommonModule {

    @Binds
    @Singleton
    fun bindInformersRepo(impl: FeedInformersRepoImpl): FeedInformersRepo

    companion object {

        @Provides
        @Singleton
        fun provideGson(): Gson = Gson()

        // The host's client with the internet check added, so a request without a network fails
        // before it is sent.
        @Provides
        @Singleton
        @FeedOkHttpClient
        fun provideCustomOkHttpClient(
            okHttpClient: OkHttpClient,
            internetCheckInterceptor: InternetCheckInterceptor,
        ): OkHttpClient = okHttpClient.newBuilder()
            .addInterceptor(internetCheckInterceptor)
            .build()

        @Provides
        @Singleton
        fun provideDispatchers(): DispatchersProvider = DispatchersProviderImpl()

        @Provides
        @Singleton
        fun provideCommonErrorMapper(): CommonErrorMapper = CommonErrorMapperImpl()

        @Provides
        @Singleton
        fun provideSolutionCoroutineScope(): SolutionCoroutineScope = SolutionCoroutineScope()

        @Provides
        @Singleton
        fun provideInformersFeatureApi(
            serverTypeProvider: ServerTypeProvider,
            @FeedOkHttpClient okHttpClient: OkHttpClient,
        ): InformersFeature.CoreApi = InformersFeature.coreApi(
            InformersFeature.CoreDependencies(
                httpClient = okHttpClient,
                serverTypeProvider = serverTypeProvider,
            )
        )

        @Provides
        @Singleton
        fun providePricesCalendarRepo(
            okHttpClient: OkHttpClient,
            serverTypeProvider: ServerTypeProvider,
        ): PricesCalendarRepo = PricesCalendarFeature(
            PricesCalendarFeature.Dependencies(
                okHttpClient = okHttpClient,
                serverTypeProvider = serverTypeProvider,
            )
        ).build().pricesCalendarRepo

        @Provides
        @Singleton
        fun provideSearchParamsHolder(config: FeedCoreSolutionConfig): FeedSearchParamsHolder =
            FeedSearchParamsHolderImpl(config.searchParams)
    }
}
