/*
 * Binds the anonymous top-up analytics interface to its implementation for the screen component.
 */
package ru.torbetra.wallet.solution.di.anonymous_top_up

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.analytics.anonymous_top_up.AnonymousTopUpAnalytics
import ru.torbetra.wallet.solution.analytics.anonymous_top_up.AnonymousTopUpAnalyticsImpl

@Module
interface AnonymousTopUpScreenModule {

    /**
     * ScreenScope keeps a single analytics instance per screen component.
     */
    @Binds
    @ScreenScope
    fun bindAnalytics(impl: AnonymousTopUpAnalyticsImpl): AnonymousTopUpAnalytics
}
