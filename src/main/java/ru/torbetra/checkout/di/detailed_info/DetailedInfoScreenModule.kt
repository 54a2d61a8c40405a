/*
 * Binds the screen's analytics interface to its implementation.
 */
package ru.torbetra.checkout.di.detailed_info

import dagger.Binds
import dagger.Module

import ru.torbetra.checkout.analytics.detailed_info.DetailedInfoAnalytics
import ru.torbetra.checkout.analytics.detailed_info.DetailedInfoAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface DetailedInfoScreenModule {

    /**
     * Scoped, so one component shares a single analytics instance.
     */
    @[Binds ScreenScope]
    fun bindAnalytics(impl: DetailedInfoAnalyticsImpl): DetailedInfoAnalytics
}
