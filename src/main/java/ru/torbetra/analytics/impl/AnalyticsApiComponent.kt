/*
 * Dagger graph of the public analytics API: the foundation Analytics routed by event type.
 */
package ru.torbetra.analytics.impl

import dagger.Binds
import dagger.Component
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.analytics.api.AnalyticsApi
import ru.torbetra.foundation.solution.analytics.Analytics

@Singleton
@Component(modules = [AnalyticsApiModule::class])
internal interface AnalyticsApiComponent : AnalyticsApi {

    @Component.Factory
    interface Factory {
        fun create(): AnalyticsApiComponent
    }
}

@Module
internal interface AnalyticsApiModule {
    @Binds
    fun bindAnalytics(impl: FoundationAnalyticsImpl): Analytics
}
