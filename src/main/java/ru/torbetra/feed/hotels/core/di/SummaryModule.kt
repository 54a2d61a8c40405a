/*
 * Gives the screens the summaries of the loaded hotels feed.
 */
package ru.torbetra.feed.hotels.core.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary
import ru.torbetra.foundation.utils.Either

/**
 * Both flows come straight from the same interactor, so they change with its loaded state.
 */
@Module
internal class SummaryModule {

    /**
     * Returns the interactor's filtersSummaryFlow. A loaded state without a filters summary shows
     * up as HotelsFeedNoOffersError.
     */
    @Singleton
    @Provides
    fun provideFilteringSummaryStateFlow(
        interactor: HotelsFeedInteractor,
    ): StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>> = interactor.filtersSummaryFlow

    /**
     * The search summary follows the same rule: a loaded state without one yields
     * HotelsFeedNoOffersError.
     */
    @Singleton
    @Provides
    fun provideSearchSummaryStateFlow(
        interactor: HotelsFeedInteractor,
    ): StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>> = interactor.searchSummaryFlow
}
