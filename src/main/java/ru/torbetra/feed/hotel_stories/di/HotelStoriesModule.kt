/*
 * Wires the hotel stories feature into Dagger. Each domain repository interface is bound to its
 * data implementation as a singleton. The companion object supplies the concrete HTTP API and
 * error mapper, because @Provides methods need bodies and an interface module cannot hold them
 * directly.
 */
package ru.torbetra.feed.hotel_stories.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.torbetra.feed.hotel_stories.data.HotelStoriesApi
import ru.torbetra.feed.hotel_stories.data.HotelStoriesRepoImpl
import ru.torbetra.feed.hotel_stories.data.HotelStoryCategoriesRepoImpl
import ru.torbetra.feed.hotel_stories.data.HotelStoryPayloadRepoImpl
import ru.torbetra.feed.hotel_stories.domain.HotelStoriesRepo
import ru.torbetra.feed.hotel_stories.domain.HotelStoryCategoriesRepo
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadRepo
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapperImpl
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
internal interface HotelStoriesModule {

    @Binds
    @Singleton
    fun bindHotelStoryCategoriesRepo(impl: HotelStoryCategoriesRepoImpl): HotelStoryCategoriesRepo

    @Binds
    @Singleton
    fun bindHotelsStoryPayloadRepo(impl: HotelStoryPayloadRepoImpl): HotelStoryPayloadRepo

    @Binds
    @Singleton
    fun bindHotelStoryFeedsRepo(impl: HotelStoriesRepoImpl): HotelStoriesRepo

    companion object {
        /**
         * Delegates construction to createHotelStoryFeedsApi with the shared OkHttpClient and
         * server type provider, so every repository shares one API instance per component.
         */
        @Provides
        @Singleton
        fun provideHotelStoryFeedsApi(
            okHttpClient: OkHttpClient,
            serverTypeProvider: ServerTypeProvider
        ): HotelStoriesApi {
            return createHotelStoryFeedsApi(
                okHttpClient = okHttpClient,
                serverTypeProvider = serverTypeProvider
            )
        }

        @Provides
        @Singleton
        fun provideCommonErrorMapper(): CommonErrorMapper = CommonErrorMapperImpl()
    }
}
