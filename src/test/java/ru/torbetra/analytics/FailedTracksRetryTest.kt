/*
 * Runs FailedTracksWorker.doWork directly, with no WorkManager. First it clears two static UserWay
 * fields by reflection. Then it initialises UserWay with a client factory whose clients send every
 * request to a MockWebServer. Two tracks go in through the track repository and one OK reply is
 * queued. WorkerParameters name those ids, a session and retry settings. All storage calls and
 * doWork run on one single-thread executor, which is also the worker's background and task
 * executor. The test checks success, the upload path, the session id in the body, and that both
 * tracks are gone.
 */
package ru.torbetra.analytics

import android.app.Application
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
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
import ru.torbetra.analytics.impl.AnalyticsApiFactory
import ru.torbetra.analytics.impl.UserWayAnalyticsDependencies
import ru.torbetra.analytics.impl.userway.dependency.TutuMetricaComponent
import ru.torbetra.analytics.impl.userway.domain.worker.request.FailedTracksWorker
import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.http.OkHttpClientFactoryScope
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** UserWay tracks whose upload failed are sent again by the retry worker and dropped once the server takes them. */
@RunWith(RobolectricTestRunner::class)
class FailedTracksRetryTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The server is shut down in tearDown after each test.
     */
    private val server = MockWebServer()
    /**
     * One thread means the stores, the worker and the final read run one after another, never on
     * the test thread.
     */
    private val executor = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        // Shutting down the server and the executor keeps threads and a port from leaking into
        // later tests.
        server.shutdown()
        executor.shutdown()
    }

    /** Every analytics host is answered by the local server. */
    private val toLocalServer = OkHttpClient.Builder().addInterceptor { chain ->
        val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
        // Only scheme, host and port change. The path and query stay, so the worker's
        // "/userway/sendEvent" reaches the server as written.
        chain.proceed(chain.request().newBuilder().url(url).build())
    }.build()

    /**
     * Blocks the test until action finishes. An exception from action comes out wrapped in an
     * ExecutionException from get.
     */
    private fun <T> onWorkerThread(action: () -> T): T = executor.submit(Callable { action() }).get()

    /** The UserWay graphs are process-wide: a start test run earlier in this JVM may have built them for its back end. */
    private fun forgetProcessGraphs() {
        // Both fields are static, since set is given a null receiver. Nulling them makes
        // initUserWay and initAndGet build new graphs with this test's client factory. A renamed
        // field makes getDeclaredField throw NoSuchFieldException.
        for ((owner, name) in listOf(AnalyticsApiFactory::class.java to "userWayComponent", TutuMetricaComponent.Companion::class.java to "instance")) {
            // isAccessible lets reflection write the field even if it is not public.
            owner.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun `failed tracks are uploaded again and removed once accepted`() {
        // This must run before initUserWay, or an earlier graph with another client could be
        // reused.
        forgetProcessGraphs()
        val prefs = NetworkModule.provideSharedPrefs(app)
        AnalyticsApiFactory.initUserWay(UserWayAnalyticsDependencies(
            ServerConfigImpl(prefs, CustomServerEndpoints(prefs)) as ServerConfig,
            object : OkHttpClientFactory {
                // create and defaultClient ignore builderScope and always return the rewriting
                // client. fromExisting hands back the given client unchanged.
                override fun create(builderScope: (context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder)?) = toLocalServer
                override fun defaultClient(builderScope: (context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder)?) = toLocalServer
                override fun fromExisting(client: OkHttpClient, builderScope: (context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder)) = client
            },
        ))
        // The test reads this same repository at the end to see whether the tracks were deleted.
        val tracks = TutuMetricaComponent.initAndGet(app).getWorkerContainer().trackRepository
        // Stores go through the executor thread like the later reads and doWork.
        onWorkerThread {
            tracks.putAllTrack(listOf(
                TrackPersistence("t1", mapOf("event" to TutuMetricaParam.String("search")), 1),
                TrackPersistence("t2", mapOf("event" to TutuMetricaParam.String("pay")), 1),
            ))
        }
        // Exactly one reply is queued, so the test expects both tracks in one request.
        server.enqueue(MockResponse().setBody("""{"result":"OK"}"""))

        // The arguments in order are a fresh id, the input data, no tags, empty runtime extras,
        // run attempt 1 and generation 0. Then come the executor, a task executor over it, the
        // default factory and two updaters that throw if the worker ever reports progress or goes
        // foreground.
        val params = WorkerParameters(
            UUID.randomUUID(),
            workDataOf(
                FailedTracksWorker.EXTRA_SESSION_ID to "session-1", FailedTracksWorker.EXTRA_PLATFORM_NAME to "android",
                FailedTracksWorker.EXTRA_TRACKS_LIST to arrayOf("t1", "t2"), FailedTracksWorker.EXTRA_RETRY_TIME to 30_000L,
                FailedTracksWorker.EXTRA_TRY_LIMIT to 3,
            ),
            emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor, WorkManagerTaskExecutor(executor),
            WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") },
        )
        // doWork runs synchronously on the executor thread, as a worker would off the main thread.
        val result = onWorkerThread { FailedTracksWorker(app, params).doWork() }

        // Result.success() carries empty output data, so any output from the worker fails this.
        assertEquals(ListenableWorker.Result.success(), result)
        // takeRequest blocks until a request is recorded. doWork has already returned, so the
        // upload is waiting.
        val upload = server.takeRequest()
        assertEquals("/userway/sendEvent", upload.path)
        // The session id comes from EXTRA_SESSION_ID in the input data.
        assertTrue(upload.body.readUtf8().contains("session-1"))
        // An empty result means the worker deleted both tracks after the OK reply.
        assertTrue(onWorkerThread { tracks.getTracksByIds(listOf("t1", "t2")) }.isEmpty())
    }
}
