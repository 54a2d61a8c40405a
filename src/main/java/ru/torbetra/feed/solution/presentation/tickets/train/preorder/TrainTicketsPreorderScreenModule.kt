/*
 * Adds the screen's analytics bindings to the component: the analytics interface is mapped to its
 * implementation, and a coroutine scope is built for it from the injected dispatchers.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.preorder

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.feed.solution.analytics.tickets.preorder.TrainTicketsPreorderAnalytics
import ru.torbetra.feed.solution.analytics.tickets.preorder.TrainTicketsPreorderAnalyticsImpl
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@Module
internal interface TrainTicketsPreorderScreenModule {

    /**
     * Dagger must be able to construct the implementation itself. ScreenScope keeps one instance
     * per component.
     */
    @Binds
    @ScreenScope
    fun bindAnalytics(impl: TrainTicketsPreorderAnalyticsImpl): TrainTicketsPreorderAnalytics

    companion object {

        /**
         * One scope per component, so all analytics calls from this screen share it.
         */
        @Provides
        @ScreenScope
        fun provideAnalyticsCoroutineScope(dispatchersProvider: DispatchersProvider): AnalyticsCoroutineScope {
            return AnalyticsCoroutineScope(dispatchersProvider)
        }
    }
}
