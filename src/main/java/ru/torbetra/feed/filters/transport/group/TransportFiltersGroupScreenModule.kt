/*
 * Bindings of the transport filter group screen: its analytics, the three transports'
 * interactors, the analytics coroutine scope, and the config narrowed to each transport (the
 * narrowed config of another transport than the screen's is never asked for).
 */
package ru.torbetra.feed.filters.transport.group

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.feed.filters.transport.group.analytics.TransportFiltersGroupScreenAnalytics
import ru.torbetra.feed.filters.transport.group.analytics.TransportFiltersGroupScreenAnalyticsImpl
import ru.torbetra.feed.filters.transport.group.domain.interactor.AviaFiltersGroupInteractor
import ru.torbetra.feed.filters.transport.group.domain.interactor.AviaFiltersGroupInteractorImpl
import ru.torbetra.feed.filters.transport.group.domain.interactor.BusFiltersGroupInteractor
import ru.torbetra.feed.filters.transport.group.domain.interactor.BusFiltersGroupInteractorImpl
import ru.torbetra.feed.filters.transport.group.domain.interactor.TrainFiltersGroupInteractor
import ru.torbetra.feed.filters.transport.group.domain.interactor.TrainFiltersGroupInteractorImpl
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@Module
internal interface TransportFiltersGroupScreenModule {

    /**
     * With ScreenScope, one component shares a single analytics instance among all who ask for it.
     */
    @Binds
    @ScreenScope
    fun bindAnalytics(impl: TransportFiltersGroupScreenAnalyticsImpl): TransportFiltersGroupScreenAnalytics

    /**
     * All three interactor bindings exist in every screen component, but an implementation is
     * built only when something asks for its interface.
     */
    @Binds
    @ScreenScope
    fun bindAviaInteractor(impl: AviaFiltersGroupInteractorImpl): AviaFiltersGroupInteractor

    /**
     * Scoped like the others, so each component keeps at most one train interactor.
     */
    @Binds
    @ScreenScope
    fun bindTrainInteractor(impl: TrainFiltersGroupInteractorImpl): TrainFiltersGroupInteractor

    /**
     * An implementation that needs the bus config can only be requested on a component built with
     * a Bus config, because of the cast in provideBusConfig.
     */
    @Binds
    @ScreenScope
    fun bindBusInteractor(impl: BusFiltersGroupInteractorImpl): BusFiltersGroupInteractor

    companion object {
        /**
         * Builds the scope from the DispatchersProvider that the screen's dependencies supply;
         * ScreenScope keeps one scope per component.
         */
        @Provides
        @ScreenScope
        fun provideAnalyticsCoroutineScope(dispatchersProvider: DispatchersProvider): AnalyticsCoroutineScope =
            AnalyticsCoroutineScope(dispatchersProvider)

        /**
         * Asking for this on a component built with a Train or Bus config throws
         * ClassCastException at the first request; with an Avia config, the same object is
         * returned under its narrower type.
         */
        @Provides
        @ScreenScope
        fun provideAviaConfig(config: TransportFiltersGroupScreenConfig): TransportFiltersGroupScreenConfig.Avia =
            config as TransportFiltersGroupScreenConfig.Avia

        /**
         * Precondition: the config given to the component builder must be Train, or the first
         * request fails in this cast.
         */
        @Provides
        @ScreenScope
        fun provideTrainConfig(config: TransportFiltersGroupScreenConfig): TransportFiltersGroupScreenConfig.Train =
            config as TransportFiltersGroupScreenConfig.Train

        /**
         * Bus counterpart of the two casts above; under ScreenScope the cast runs at most once per
         * component.
         */
        @Provides
        @ScreenScope
        fun provideBusConfig(config: TransportFiltersGroupScreenConfig): TransportFiltersGroupScreenConfig.Bus =
            config as TransportFiltersGroupScreenConfig.Bus
    }
}
