/*
 * Binds the analytics and interactor implementations to their interfaces, and provides the screen
 * opening time and an analytics coroutine scope. Every binding is ScreenScope, so all users
 * injected into one screen share a single instance of each.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope

import dagger.Binds
import dagger.Module
import dagger.Provides

import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.solution.analytics.tickets.hope.TrainTicketsHopeAnalytics
import ru.torbetra.feed.solution.analytics.tickets.hope.TrainTicketsHopeAnalyticsImpl
import ru.torbetra.feed.solution.domain.tickets.train.hope.interactor.TrainTicketsHopeInteractor
import ru.torbetra.feed.solution.domain.tickets.train.hope.interactor.TrainTicketsHopeInteractorImpl
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@Module
interface TrainTicketsHopeScreenModule {

    @ScreenScope
    @Binds
    fun bindAnalytics(analyticsImpl: TrainTicketsHopeAnalyticsImpl): TrainTicketsHopeAnalytics

    @ScreenScope
    @Binds
    fun bindTrainTicketsHopeInteractor(trainTicketsHopeInteractor: TrainTicketsHopeInteractorImpl): TrainTicketsHopeInteractor

    companion object {
        /**
         * Time the screen was opened.
         */
        @ScreenScope
        @Provides
        fun provideScreenOpeningDateTime(): ZonedDateTime {
            // Captured once, when the screen component first needs it; because of the scope, every
            // consumer sees the same instant rather than a fresh now() per injection.
            return ZonedDateTime.now()
        }

        @ScreenScope
        @Provides
        fun provideAnalyticsCoroutineScope(
            dispatchersProvider: DispatchersProvider,
        ) = AnalyticsCoroutineScope(dispatchersProvider)
    }
}
