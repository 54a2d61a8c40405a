/*
 * Dagger module for services shared across the solution: an analytics-params binding, a telemetry
 * tracker built on it, and a dispatchers provider. Because of @SolutionScope, each one is created
 * once per component instance.
 */
package ru.torbetra.checkout.solution

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.AnalyticParamsProviderImpl
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.telemetry.base.TelemetryTrackerImpl
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl

@Module
internal interface CheckoutSolutionCommonModule {

    /**
     * Exposes AnalyticParamsProviderImpl under its interface, which is the type
     * provideTelemetryTracker asks for.
     */
    @Binds
    @SolutionScope
    fun bindAnalyticsParamsProvider(
        analyticsParamsProviderImpl: AnalyticParamsProviderImpl,
    ): AnalyticParamsProvider

    companion object {

        @Provides
        @SolutionScope
        fun provideTelemetryTracker(
            analyticParamsProvider: AnalyticParamsProvider,
        ): TelemetryTracker = TelemetryTrackerImpl(analyticParamsProvider)

        @Provides
        @SolutionScope
        fun provideDispatchersProvider(): DispatchersProvider = DispatchersProviderImpl()
    }
}
