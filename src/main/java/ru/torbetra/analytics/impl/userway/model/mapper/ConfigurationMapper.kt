/*
 * Turns the tracker's config into the configuration that goes to the service.
 */
package ru.torbetra.analytics.impl.userway.model.mapper

import javax.inject.Inject
import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration
import ru.torbetra.analytics.impl.userway.tracker.TutuAnalyticConfig

/**
 * Its constructor has no arguments, so Dagger can build it with nothing else bound.
 */
class ConfigurationMapper @Inject constructor() : Mapper<TutuAnalyticConfig, Configuration> {
    /**
     * Named arguments copy each field from the config field of the same name, except
     * checkableApplications, which takes the config's applications.
     */
    override fun map(from: TutuAnalyticConfig): Configuration = Configuration(
        applicationVersion = from.applicationVersion,
        platformName = from.platformName,
        applicationType = from.applicationType,
        sessionId = from.sessionId,
        bufferSize = from.bufferSize,
        packageSize = from.packageSize,
        uploadPeriodicTime = from.uploadPeriodicTime,
        retryTime = from.retryTime,
        tryLimit = from.tryLimit,
        checkableApplications = from.applications,
    )
}
