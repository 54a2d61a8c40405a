/*
 * Process-wide facade that forwards each telemetry call to one TelemetryLibrary built by
 * initialize. Every forwarding method runs under one lock and throws while no instance exists, so
 * initialize must come first, and after close calls throw again until initialize runs anew. When
 * log retries are enabled, initialize also plugs the container's worker factory into the app's
 * WorkManager configuration and schedules retry work.
 */
package ru.torbetra.telemetry

import android.content.Context
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import okhttp3.OkHttpClient
import ru.torbetra.telemetry.di.DependencyContainer
import ru.torbetra.telemetry.domain.models.Config
import ru.torbetra.telemetry.domain.models.log.Log
import ru.torbetra.telemetry.domain.models.metric.Metric
import ru.torbetra.telemetry.domain.models.metric.measure.MeasurableMetric

object Telemetry : TelemetryLibrary {

    /**
     * Supplied by the host app; when maxLogRetries is above zero, appContext must implement
     * Configuration.Provider with a DelegatingWorkerFactory, or initialize throws
     * IllegalStateException.
     */
    interface Dependencies {
        val appContext: Context
        val httpClient: OkHttpClient
    }

    private val lock = Any()
    /**
     * Written only under lock; null means not yet initialized or already closed.
     */
    @Volatile
    private var instance: TelemetryLibrary? = null

    @Deprecated("Больше не нужно использовать")
    val isInitialized: Boolean
        get() = withLock {
            instance != null
        }

    override fun sendMetric(metric: Metric) = requireInitialized {
        it.sendMetric(metric)
    }

    override fun sendMetricNow(metric: Metric) = requireInitialized {
        it.sendMetricNow(metric)
    }

    override fun sendLog(log: Log) = requireInitialized {
        it.sendLog(log)
    }

    override fun startMetricMeasure(
        metric: MeasurableMetric,
        isOverwriteExisting: Boolean,
    ) = requireInitialized {
        it.startMetricMeasure(metric, isOverwriteExisting)
    }

    override fun stopMetricMeasure(metric: MeasurableMetric) = requireInitialized {
        it.stopMetricMeasure(metric)
    }

    /**
     * Clearing instance under the same lock lets a later initialize build a fresh library.
     */
    override fun close() = requireInitialized {
        it.close()
        instance = null
    }

    // Fast path without locking; the instance is checked again under the lock before creation.
    fun initialize(config: Config, dependencies: Dependencies): TelemetryLibrary = instance ?: withLock {
        // Second check: another thread may have created the instance while this one waited for the
        // lock, and then the existing instance is returned and the new config is ignored.
        if (instance == null) {
            val dependencyContainer = DependencyContainer(
                config = config,
                dependencies = dependencies,
            )
            val created = dependencyContainer.provideTelemetry()

            // With maxLogRetries of 0, no worker factory is registered and no retry is scheduled.
            if (config.uploadingParams.maxLogRetries > 0) {
                setWorkerFactory(dependencies, dependencyContainer)

                launchRetryHandler(dependencyContainer)
            }
            instance = created

            if (config.enableLogging) {
                sendDebugLog(
                    "Telemetry initialized with config: ChunkSize (${config.uploadingParams.chunkSize}), " +
                            "idlePeriod: (${config.uploadingParams.idlePeriod.toMillis()}ms)",
                )
            }
        }
        instance!!
    }

    private fun setWorkerFactory(
        dependencies: Dependencies,
        dependencyContainer: DependencyContainer,
    ) {
        val conf = (dependencies.appContext as? Configuration.Provider)?.workManagerConfiguration
            ?: throw IllegalStateException("ApplicationContext does not implement Configuration.Provider")
        val delegatingWorkerFactory = (conf.workerFactory as? DelegatingWorkerFactory)
            ?: throw IllegalStateException("WorkerFactory is not an instance of DelegatingWorkerFactory")
        delegatingWorkerFactory.addFactory(dependencyContainer.provideWorkerFactory())
    }

    private fun launchRetryHandler(dependencyContainer: DependencyContainer) =
        dependencyContainer.provideLogRetryHandler().scheduleRetry()

    private inline fun <T> withLock(block: () -> T): T = synchronized(lock, block)

    /**
     * The block returns Unit, which is never null, so the throw happens only when instance is
     * null.
     */
    private inline fun requireInitialized(block: (TelemetryLibrary) -> Unit) = synchronized(lock) {
        instance?.let(block) ?: throw IllegalArgumentException("Telemetry is not initialized")
    }
}
