/*
 * Supplies one AnalyticsCoroutineScope per screen scope, built from the injected
 * DispatchersProvider.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form

import dagger.Module
import dagger.Provides

import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@Module
public object SearchFormWidgetModule {

    /**
     * ScreenScope makes every request in that component share this single instance.
     */
    @Provides
    @ScreenScope
    public fun provideAnalyticsCoroutineScope(
        dispatchersProvider: DispatchersProvider
    ): AnalyticsCoroutineScope = AnalyticsCoroutineScope(dispatchersProvider)
}
