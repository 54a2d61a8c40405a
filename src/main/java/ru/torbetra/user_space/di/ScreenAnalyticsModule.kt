/*
 * Dagger module for screen-scoped analytics. It binds OrderDetailsAnalyticsImpl as
 * OrderDetailsAnalytics and builds an AnalyticsScope from a DispatchersProvider created in the
 * same scope.
 */
package ru.torbetra.user_space.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AnalyticsScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl
import ru.torbetra.user_space.analytics.OrderDetailsAnalytics
import ru.torbetra.user_space.analytics.OrderDetailsAnalyticsImpl

@Module
interface ScreenAnalyticsModule {
    @Binds
    @ScreenScope
    fun bindOrderDetailsAnalytics(impl: OrderDetailsAnalyticsImpl): OrderDetailsAnalytics

    /**
     * Provides methods live in the companion so the interface can also hold the abstract Binds
     * declaration; ScreenScope yields one instance per screen component.
     */
    companion object {
        @Provides
        @ScreenScope
        fun provideDispatchersProvider(): DispatchersProvider {
            return DispatchersProviderImpl()
        }

        @Provides
        @ScreenScope
        fun provideAnalyticsScope(
            dispatchers: DispatchersProvider,
        ): AnalyticsScope {
            return AnalyticsScope(dispatchersProvider = dispatchers)
        }
    }
}
