/*
 * Supplies the widget graph with an analytics coroutine scope built from the dispatchers provider.
 */
package ru.torbetra.feed.details.hotels.presentation.favourite

import dagger.Module
import dagger.Provides
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@Module
object FavouriteWidgetModule {
    /**
     * Screen scope means one scope instance is shared within a single component.
     */
    @ScreenScope
    @Provides
    fun provideAnalyticsCoroutineScope(
        dispatchersProvider: DispatchersProvider,
    ): AnalyticsCoroutineScope = AnalyticsCoroutineScope(dispatchersProvider = dispatchersProvider)
}
