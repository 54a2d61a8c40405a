/*
 * Builds the library's object graph by hand from the config and the host's dependencies: one
 * coroutine scope, one gateway, one failed-log store, shared by the library, its worker factory and
 * its retry handler.
 */
package ru.torbetra.telemetry.di

import ru.torbetra.telemetry.Telemetry
import ru.torbetra.telemetry.TelemetryCoroutineScope
import ru.torbetra.telemetry.TelemetryLibrary
import ru.torbetra.telemetry.TelemetryLibraryImpl
import ru.torbetra.telemetry.data.MetricMeasurementDataSource
import ru.torbetra.telemetry.data.api.TelemetryNetworkDataSource
import ru.torbetra.telemetry.data.gateway.TelemetryGatewayImpl
import ru.torbetra.telemetry.data.interceptor.UserAgentInterceptor
import ru.torbetra.telemetry.data.mapper.LogDataMapper
import ru.torbetra.telemetry.data.mapper.LogLevelMapper
import ru.torbetra.telemetry.data.mapper.LogMapper
import ru.torbetra.telemetry.data.mapper.MetricMapper
import ru.torbetra.telemetry.data.worker.LogRetryHandler
import ru.torbetra.telemetry.data.worker.TelemetryWorkerFactory
import ru.torbetra.telemetry.data.worker.WorkManagerLogRetryHandler
import ru.torbetra.telemetry.data.worker.repository.FailedLogDatabase
import ru.torbetra.telemetry.data.worker.repository.FailedLogRepository
import ru.torbetra.telemetry.data.worker.repository.FailedLogRepositoryImpl
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogMapper
import ru.torbetra.telemetry.domain.models.Config
import ru.torbetra.telemetry.isDebugLoggingEnabled

/**
 * One container owns one scope, one gateway and one failed-log store. Creating a second container
 * builds a separate graph and also overwrites the shared debug-logging flag.
 */
internal class DependencyContainer(
    private val config: Config,
    private val dependencies: Telemetry.Dependencies,
) {

    /**
     * Created eagerly, unlike the lazy members, so the library and the gateway share this one
     * scope.
     */
    private val coroutineScope = TelemetryCoroutineScope()

    /**
     * Lazy, so the database is opened only when the gateway or the worker factory first needs it;
     * both then get this same instance.
     */
    private val failedLogRepository: FailedLogRepository by lazy {
        FailedLogRepositoryImpl(
            dao = FailedLogDatabase.getInstance(dependencies.appContext).failedLogDao(),
            mapper = FailedLogMapper,
        )
    }

    /**
     * Built on first use from provideTelemetry or provideWorkerFactory and shared by both, so the
     * worker's retries go through the same mappers, measurement store and network source as direct
     * calls. The network source uses a client that newBuilder derives from the host's client with
     * a user-agent interceptor added, and the host's own client is left unchanged.
     */
    private val gateway by lazy {
        TelemetryGatewayImpl(
            logMapper = LogMapper(LogDataMapper(), LogLevelMapper()),
            metricMapper = MetricMapper(),
            uploadingParams = config.uploadingParams,
            coroutineScope = coroutineScope,
            networkDataSource = TelemetryNetworkDataSource(
                httpClient = dependencies.httpClient.newBuilder()
                    .addInterceptor(UserAgentInterceptor(config))
                    .build(),
                serverTypeProvider = config.serverTypeProvider,
            ),
            measurementDataSource = MetricMeasurementDataSource(),
            failedLogRepository = failedLogRepository,
        )
    }

    init {
        // Top-level flag read by sendDebugLog; the value set by the most recently created
        // container is the one in effect.
        isDebugLoggingEnabled = config.enableLogging
    }

    /**
     * Each call returns a new TelemetryLibraryImpl, but every one of them wraps the same gateway
     * and scope.
     */
    fun provideTelemetry(): TelemetryLibrary = TelemetryLibraryImpl(gateway, coroutineScope)

    fun provideWorkerFactory(): TelemetryWorkerFactory = TelemetryWorkerFactory(failedLogRepository, gateway)

    /**
     * Needs only the application context, so it touches neither the gateway nor the database.
     */
    fun provideLogRetryHandler(): LogRetryHandler = WorkManagerLogRetryHandler(dependencies.appContext)
}
