/*
 * Builds the filter use cases on top of the hotels feed interactor, which keeps the applied
 * filters; applying filters and shortcuts goes through the raw filters mapper.
 */
package ru.torbetra.feed.hotels.core.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRawFiltersMapper
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ApplyHotelFiltersUc
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ApplyHotelFiltersUcImpl
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ResetHotelsFiltersUc
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ResetHotelsFiltersUcImpl
import ru.torbetra.feed.hotels.core.domain.usecase.filter.RetryHotelsFilteringUc
import ru.torbetra.feed.hotels.core.domain.usecase.filter.RetryHotelsFilteringUcImpl
import ru.torbetra.feed.hotels.core.domain.usecase.shortcut.ApplyHotelFilterShortcutsUc
import ru.torbetra.feed.hotels.core.domain.usecase.shortcut.ApplyHotelFilterShortcutsUcImpl
import ru.torbetra.foundation.utils.Either

/**
 * Binds the filters side of the feed to a HotelsFeedInteractor. The filters state flow is the
 * interactor's filtersFlow. Reset and retry wrap bound references to the interactor's
 * resetHotelsFilters and retryHotelsFiltering. The apply filters and apply shortcuts use cases
 * each receive both the interactor and the raw filters mapper. Every binding here is Singleton, so
 * each is built once per component.
 */
@Module
internal class FiltersModule {

    @Singleton
    @Provides
    fun provideFiltersStateFlow(
        interactor: HotelsFeedInteractor,
    ): StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>> = interactor.filtersFlow

    @Singleton
    @Provides
    fun provideApplyHotelFiltersUc(
        interactor: HotelsFeedInteractor,
        rawFiltersMapper: HotelRawFiltersMapper,
    ): ApplyHotelFiltersUc = ApplyHotelFiltersUcImpl(interactor, rawFiltersMapper)

    @Singleton
    @Provides
    fun provideResetHotelFiltersUc(
        interactor: HotelsFeedInteractor,
    ): ResetHotelsFiltersUc = ResetHotelsFiltersUcImpl(interactor::resetHotelsFilters)

    @Singleton
    @Provides
    fun provideRetryHotelsFilteringUc(
        interactor: HotelsFeedInteractor,
    ): RetryHotelsFilteringUc = RetryHotelsFilteringUcImpl(interactor::retryHotelsFiltering)

    @Singleton
    @Provides
    fun provideApplyHotelFilterShortcutsUc(
        interactor: HotelsFeedInteractor,
        rawFiltersMapper: HotelRawFiltersMapper,
    ): ApplyHotelFilterShortcutsUc = ApplyHotelFilterShortcutsUcImpl(interactor, rawFiltersMapper)
}
