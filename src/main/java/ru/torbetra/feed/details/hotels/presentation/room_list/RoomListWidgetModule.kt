/*
 * Dagger module that provides one AnalyticsCoroutineScope per ScreenScope, built from the injected
 * DispatchersProvider, so the screen's analytics share it.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list

import dagger.Module
import dagger.Provides

import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@Module
object RoomListWidgetModule {

    @Provides
    @ScreenScope
    fun provideAnalyticsCoroutineScope(dispatchersProvider: DispatchersProvider): AnalyticsCoroutineScope {
        return AnalyticsCoroutineScope(dispatchersProvider)
    }
}
