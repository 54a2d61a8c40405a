/*
 * Dagger module that builds the AnalyticsCoroutineScope from the injected DispatchersProvider;
 * Singleton scoping makes every injection within the component share one scope instance.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@Module
class HotelStoryWidgetModule {

    @Provides
    @Singleton
    fun provideAnalyticsCoroutineScope(
        dispatchersProvider: DispatchersProvider,
    ) = AnalyticsCoroutineScope(dispatchersProvider)
}
