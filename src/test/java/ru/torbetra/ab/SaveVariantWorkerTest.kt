/*
 * Runs the A/B module's SaveVariantWorker and its campaign refresh against a MockWebServer under
 * Robolectric. startAbModule() clears the module's process-wide graph through reflection and
 * rebuilds it. The rebuilt graph points the analytics URL at the mock server and uses plain OkHttp
 * clients, an auth service that returns null and a cached user id. tearDown() puts back the graph
 * that was present before the test. save() runs the worker directly with fixed input and returns
 * its result. Each test therefore queues its mock responses in the order its requests will be
 * made.
 */
package ru.torbetra.ab

import android.content.Context
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.ab.api.AbCampaignsApi
import ru.torbetra.ab.api.campaigns.CalendarShortcutsAbCampaign
import ru.torbetra.ab.impl.AbCampaignsApiFactory
import ru.torbetra.ab.impl.AbCampaignsDependencies
import ru.torbetra.ab.impl.data.worker.SaveVariantWorker
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.identifiers.api.user.UserUuid
import ru.torbetra.identifiers.impl.user.UserUuidCacheImpl
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.http.OkHttpClientFactoryScope
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executors

/** The variant a user was shown is saved on the A/B server for that user; a failed save is retried. */
@RunWith(RobolectricTestRunner::class)
class SaveVariantWorkerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Reflective access to the private static field where AbCampaignsApiFactory keeps its graph.
     * get and set take null because the field is static.
     */
    private val component = AbCampaignsApiFactory::class.java.getDeclaredField("component").apply { isAccessible = true }
    /** The graph that a start test run earlier in this JVM built, given back after the test (it points at its back end). */
    private val before = component.get(null)

    @After
    fun tearDown() {
        component.set(null, before)
        // The server and the worker thread are closed after every test, whether it passed or
        // failed.
        server.shutdown()
        executor.shutdown()
    }

    /** The A/B module's graph as the app builds it, with its server on this machine and plain HTTP clients. */
    private fun startAbModule(): AbCampaignsApi {
        // The graph is process-wide: a start test run earlier in this JVM may have built it for its back end.
        component.set(null, null)
        // The same preferences back both the real server config and its custom endpoints.
        val prefs = NetworkModule.provideSharedPrefs(context)
        // Delegates everything to the real config except the analytics URL. The requests checked
        // below reach the mock server through this override.
        val stand = object : ServerConfig by ServerConfigImpl(prefs, CustomServerEndpoints(prefs)) {
            override fun getCurrentAnalyticsUrl() = server.url("/").toString()
        }
        // Each method ignores builderScope, so no interceptors or settings from the module are
        // applied. fromExisting returns the client unchanged.
        val clients = object : OkHttpClientFactory {
            override fun create(builderScope: (context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder)?) = OkHttpClient()
            override fun defaultClient(builderScope: (context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder)?) = OkHttpClient()
            override fun fromExisting(client: OkHttpClient, builderScope: (context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder)) = client
        }
        // Every call on this AuthService returns null without doing anything.
        val noAuth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthService::class.java)) { _, _, _ -> null } as AuthService
        // The request carries this uuid: it shows up as uuid=user-1 in the path checked below.
        val userUuidCache = UserUuidCacheImpl(context).apply { save(UserUuid.Data("user-1".getNonEmpty(), false)) }
        // Runs after the field was cleared above, so initAndGet builds a new graph from these
        // dependencies.
        return AbCampaignsApiFactory.initAndGet(AbCampaignsDependencies(
            context, noAuth, stand,
            object : ConfigStorage {
                // Throws if called, so the tests pass only while the code under test never reads
                // the stored config.
                override fun get() = error("unused")
                override fun save(config: ru.torbetra.appconfig.api.domain.model.AppConfig) = Unit
            },
            userUuidCache,
            object : ApplicationInfoProvider {
                override val applicationId = "ru.torbetra.trainrusapp"
                override val applicationVersion = "1"
                override val application = ApplicationInfoProvider.Application.TRAIN
            },
            clients,
        ))
    }

    private fun save(): ListenableWorker.Result {
        // send_time 1000 comes back in the body as createTimeStamp, and versioned_id comes back as
        // variantVersionedId. The progress and foreground updaters throw, so the worker must use
        // neither.
        val params = WorkerParameters(
            UUID.randomUUID(),
            workDataOf("versioned_id" to "checkout_birds:on", "ab_campaign_id" to "checkout_birds", "send_time" to 1000L),
            emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") },
        )
        // doWork() runs straight away on this thread through runBlocking, with no WorkManager
        // scheduling or backoff. The returned Result is all that is checked.
        return runBlocking { SaveVariantWorker(context, params).doWork() }
    }

    @Test
    fun `the shown variant is saved for the user, and a refused save asks for a retry`() {
        startAbModule()
        // MockWebServer answers in queue order: the first save gets the success body and the
        // second gets HTTP 500.
        server.enqueue(MockResponse().setBody("""{"status":"success"}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        assertEquals(ListenableWorker.Result.success(), save())
        // Takes the first request the server received, the one answered with success.
        val request = server.takeRequest()
        assertEquals("/abtesting/variants?uuid=user-1", request.path)
        val body = request.body.readUtf8()
        // The body is passed as the message so that a failure prints it.
        assertTrue(body, body.contains(""""createTimeStamp":1000""") && body.contains(""""variantVersionedId":"checkout_birds:on""""))

        // The queued 500 makes the worker return retry rather than failure.
        assertEquals(ListenableWorker.Result.retry(), save())
    }

    @Test
    fun `a campaign whose variants the server left unassigned reads as its default`() {
        val ab = startAbModule()
        // The response holds one campaign with a single variant whose assigned flag is false.
        server.enqueue(MockResponse().setBody("""{"app_ptt_calendar_shortcuts_andr":{"id":"app_ptt_calendar_shortcuts_andr",
            "variants":[{"id":"MAPP-5756_shortcuts_on","assigned":false,"versionedId":"v1"}]}}"""))
        // refresh() fetches the queued response before the check runs.
        runBlocking { ab.abCampaignsRefresher.refresh() }

        // The only variant in the response is unassigned, so the check gives false rather than
        // turning the campaign on.
        assertFalse(ab.abCampaignsManager.checkVariantIsOnAndSave(CalendarShortcutsAbCampaign))
    }
}
