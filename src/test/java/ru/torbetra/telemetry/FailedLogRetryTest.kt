/*
 * Checks the telemetry retry path end to end against a `MockWebServer`. The container's config
 * points the telemetry URL at that server. The first response is 503, so the log is stored in the
 * failed-log database with one attempt recorded. The `FailedLogWorker`, made by the container's
 * worker factory, is then run directly through `doWork`. It resends the log, gets the second,
 * successful response, and the stored log is removed. The responses are served in the order they
 * are enqueued, so that order drives the test.
 */
package ru.torbetra.telemetry

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.Duration
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl
import ru.torbetra.network.impl.provider.FoundationServerTypeProviderImpl
import ru.torbetra.telemetry.data.worker.FailedLogWorker
import ru.torbetra.telemetry.data.worker.repository.FailedLogDatabase
import ru.torbetra.telemetry.di.DependencyContainer
import ru.torbetra.telemetry.domain.models.Config
import ru.torbetra.telemetry.domain.models.log.Log
import ru.torbetra.telemetry.domain.models.log.LogLevel
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** A log the server refused is kept, and the retry worker resends it and drops it once the server takes it. */
@RunWith(RobolectricTestRunner::class)
class FailedLogRetryTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val executor = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        server.shutdown()
        executor.shutdown()
    }

    /**
     * Polls the suspend condition every 20 ms and fails with a timeout exception after 10 s.
     */
    private fun waitUntil(condition: suspend () -> Boolean) = runBlocking {
        withTimeout(10_000) { while (!condition()) delay(20) }
    }

    @Test
    fun `a refused log is kept and the retry worker delivers it`() {
        val prefs = NetworkModule.provideSharedPrefs(context)
        // Delegates everything to the real provider except the telemetry URL, which points at the
        // mock server.
        val stand = object : ServerTypeProvider by FoundationServerTypeProviderImpl(ServerConfigImpl(prefs, CustomServerEndpoints(prefs))) {
            override val telemetryUrl = server.url("/").toString()
        }
        val container = DependencyContainer(
            Config(Config.UploadingParams(1, Duration.ofMillis(50), 3), stand, false, Config.Application.MONO_TRAIN, "1.0"),
            object : Telemetry.Dependencies {
                override val appContext = context
                override val httpClient = OkHttpClient()
            },
        )
        // The DAO comes from a process-wide database instance, so it is emptied before this test's
        // log is sent.
        val dao = FailedLogDatabase.getInstance(context).failedLogDao()
        // the database is one per process: logs that earlier tests' programs left unsent stay in it
        runBlocking { dao.getAllFailedLogs().forEach { dao.deleteLogById(it.id) } }
        // The first request gets 503 and the second gets an empty 200 reply.
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse())

        container.provideTelemetry().sendLog(Log(LogLevel.ERROR, "payment failed"))
        // `takeRequest` returns null after 10 s without a request, so `!!` makes a missing send
        // fail the test.
        assertEquals("/v1/logs", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        waitUntil { dao.getAllFailedLogs().singleOrNull()?.attempts == 1 }

        // Builds the worker's parameters by hand. The progress and foreground updaters throw, so
        // the worker must neither report progress nor go to the foreground.
        val params = WorkerParameters(
            UUID.randomUUID(), workDataOf(), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), container.provideWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") },
        )
        val worker = container.provideWorkerFactory().createWorker(context, FailedLogWorker::class.java.name, params) as CoroutineWorker
        // Runs the work directly, with no WorkManager scheduling or constraints.
        runBlocking { worker.doWork() }

        // The resent body must contain the same message, and the stored log must then be deleted.
        assertTrue(server.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8().contains("payment failed"))
        waitUntil { dao.getAllFailedLogs().isEmpty() }
    }
}
