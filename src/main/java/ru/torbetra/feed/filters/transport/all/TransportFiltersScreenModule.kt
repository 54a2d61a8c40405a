/*
 * Bindings of the transport filters screen: its analytics, the sorting analytics, the three
 * transports' interactors, and the coroutine scopes of the analytics and the view model
 * delegates.
 */
package ru.torbetra.feed.filters.transport.all

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.feed.filters.transport.all.analytics.TransportFiltersScreenAnalytics
import ru.torbetra.feed.filters.transport.all.analytics.TransportFiltersScreenAnalyticsImpl
import ru.torbetra.feed.filters.transport.all.domain.interactor.AviaFiltersScreenInteractor
import ru.torbetra.feed.filters.transport.all.domain.interactor.AviaFiltersScreenInteractorImpl
import ru.torbetra.feed.filters.transport.all.domain.interactor.BusFiltersScreenInteractor
import ru.torbetra.feed.filters.transport.all.domain.interactor.BusFiltersScreenInteractorImpl
import ru.torbetra.feed.filters.transport.all.domain.interactor.TrainFiltersScreenInteractor
import ru.torbetra.feed.filters.transport.all.domain.interactor.TrainFiltersScreenInteractorImpl
import ru.torbetra.feed.filters.transport.common.presentation.model.TransportFiltersScreenViewModelDelegateCoroutineScope
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalyticsImpl
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@Module
internal interface TransportFiltersScreenModule {

    /**
     * Whoever asks for TransportFiltersScreenAnalytics gets the one screen-scoped
     * TransportFiltersScreenAnalyticsImpl.
     */
    @Binds
    @ScreenScope
    fun bindTransportFiltersScreenAnalytics(impl: TransportFiltersScreenAnalyticsImpl): TransportFiltersScreenAnalytics

    /**
     * Sorting analytics come from FeedOffersSortingAnalyticsImpl, one instance per screen.
     */
    @Binds
    @ScreenScope
    fun bindSortingAnalytics(impl: FeedOffersSortingAnalyticsImpl): FeedOffersSortingAnalytics

    /**
     * The bus, avia and train interactors are all bound, whichever transport the screen's config
     * names; the code that injects them decides which one is used.
     */
    @Binds
    @ScreenScope
    fun bindBusFiltersScreenInteractor(impl: BusFiltersScreenInteractorImpl): BusFiltersScreenInteractor

    @Binds
    @ScreenScope
    fun bindAviaFiltersScreenInteractor(impl: AviaFiltersScreenInteractorImpl): AviaFiltersScreenInteractor

    @Binds
    @ScreenScope
    fun bindTrainFiltersScreenInteractor(impl: TrainFiltersScreenInteractorImpl): TrainFiltersScreenInteractor

    /**
     * These scope classes take a DispatchersProvider, which must be bound in the component's graph
     * or the component fails to build. Each scope is made once per component and shared by its
     * users.
     */
    companion object {
        @Provides
        @ScreenScope
        fun provideAnalyticsCoroutineScope(dispatchersProvider: DispatchersProvider): AnalyticsCoroutineScope =
            AnalyticsCoroutineScope(dispatchersProvider)

        @Provides
        @ScreenScope
        fun provideViewModelDelegateCoroutineScope(
            dispatchersProvider: DispatchersProvider,
        ): TransportFiltersScreenViewModelDelegateCoroutineScope =
            TransportFiltersScreenViewModelDelegateCoroutineScope(dispatchersProvider)
    }
}
