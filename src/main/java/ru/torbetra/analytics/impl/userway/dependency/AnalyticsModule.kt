/*
 * Binds the WorkManager-backed scheduler of the tracker's uploads.
 */
package ru.torbetra.analytics.impl.userway.dependency

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManager
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManagerImpl

/**
 * Gives AnalyticWorkManagerImpl to every place that injects the AnalyticWorkManager interface.
 */
@Module
internal interface AnalyticsModule {
    @Binds
    @Singleton
    fun bindAnalyticWorkManager(impl: AnalyticWorkManagerImpl): AnalyticWorkManager
}
