/*
 * Binds the info details screen's analytics interface to its implementation.
 */
package ru.torbetra.checkout.di.info_details

import dagger.Binds
import dagger.Module

import ru.torbetra.checkout.analytics.info_details.InfoDetailsAnalytics
import ru.torbetra.checkout.analytics.info_details.InfoDetailsAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface InfoDetailsScreenModule {

    @[Binds ScreenScope]
    fun bindAnalytics(impl: InfoDetailsAnalyticsImpl): InfoDetailsAnalytics
}
