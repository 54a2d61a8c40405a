/*
 * Dagger singleton component that builds the funnel graph from FunnelModule plus the externally
 * supplied FunnelDependencies. It also serves as the FunnelApi that AnalyticsApiFactory returns.
 */
package ru.torbetra.analytics.impl

import dagger.Component

import javax.inject.Singleton

import ru.torbetra.analytics.api.FunnelApi

@Singleton
@Component(modules = [FunnelModule::class], dependencies = [FunnelDependencies::class])
interface FunnelComponent : FunnelApi {

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: FunnelDependencies
        ): FunnelComponent
    }

}
