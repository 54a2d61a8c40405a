/*
 * Supplies the rooms screen graph with a coroutine scope for analytics work, created from the
 * dispatchers provider.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import dagger.Module
import dagger.Provides

import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@Module
object RoomsScreenModule {

    /**
     * ScreenScope creates one scope per component instance, so every analytics consumer on this
     * screen shares it.
     */
    @Provides
    @ScreenScope
    fun provideAnalyticsCoroutineScope(
        dispatchersProvider: DispatchersProvider
    ): AnalyticsCoroutineScope = AnalyticsCoroutineScope(dispatchersProvider)

}
