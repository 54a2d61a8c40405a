/*
 * Tells Dagger which implementation backs each hotels feed core interface. Every binding is a
 * singleton within the component, so the core API and both repositories are each created once and
 * shared. The date-time parser is provided the same way.
 */
package ru.torbetra.feed.hotels.core.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreApi
import ru.torbetra.feed.hotels.core.data.repo.HotelFeedIxreNiaRepositoryImpl
import ru.torbetra.feed.hotels.core.data.repo.InformersRepoImpl
import ru.torbetra.feed.hotels.core.domain.repo.HotelFeedIxreNiaRepository
import ru.torbetra.feed.hotels.core.domain.repo.InformersRepo
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.formatters.ZonedDateTimeParserImpl

@Module
internal interface HotelsFeedModule {

    @Binds
    @Singleton
    fun bindHotelsFeedCoreApi(
        hotelsFeedCoreApiImpl: HotelsFeedCoreApiImpl
    ): HotelsFeedCoreApi

    @Binds
    @Singleton
    fun bindInformersRepo(
        informersRepoImpl: InformersRepoImpl
    ): InformersRepo

    @Binds
    @Singleton
    fun bindHotelFeedIxreNiaRepository(
        hotelFeedIxreNiaRepository: HotelFeedIxreNiaRepositoryImpl
    ): HotelFeedIxreNiaRepository

    companion object {

        @Provides
        @Singleton
        fun provideZonedDateTimeParser(): ZonedDateTimeParser =
            ZonedDateTimeParserImpl()
    }
}
