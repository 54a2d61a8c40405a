/*
 * Builds the BDUI feature through DaggerBduiComponent with hand-made dependencies, points its
 * server URL at a MockWebServer and waits until the view model shows the area. Before the
 * component is created, the device reports internet capability, Main becomes an unconfined test
 * dispatcher and one canned body is queued. The test then checks the request path, plus the area
 * name and section count of the first state that has finished loading with a name, or that carries
 * an error. tearDown shuts the server and restores Main after every test.
 */
package ru.torbetra.bdui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.torbetra.bdui.di.DaggerBduiComponent
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.manager.SystemNotificationsManager
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl
import ru.torbetra.network.impl.provider.FoundationServerTypeProviderImpl
import ru.torbetra.trainapp.startAsANewProcess
import java.util.Locale
import java.util.concurrent.TimeUnit

/** A screen's server-driven area is loaded from the bdui service and shown with its sections. */
@RunWith(RobolectricTestRunner::class)
class BduiAreaTest {

    /**
     * One server per test instance; its URL becomes the bdui base URL below.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        // Without the reset, the test dispatcher would stay set as Main for later tests in the
        // same process.
        Dispatchers.resetMain()
    }

    @Test
    fun `an area is loaded from the service and shown with its sections`() = runBlocking {
        // The same dispatcher is set as Main and given as the provider's main, so work started on
        // either runs eagerly on the calling thread.
        val main = UnconfinedTestDispatcher()
        Dispatchers.setMain(main)
        // the BDUI caches' DataStores are this test's own, not ones that an earlier test left waiting
        startAsANewProcess()
        // The body is queued before the component exists, so the first request the view model
        // makes receives it.
        server.enqueue(MockResponse().setBody(AREA))
        val app = RuntimeEnvironment.getApplication()
        // The device is online: the area is read from the network before the cache.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        // The server config is built from the app's shared preferences; only bduiUrl is
        // overridden, and every other member delegates to FoundationServerTypeProviderImpl.
        val prefs = NetworkModule.provideSharedPrefs(app)
        val stand = object : ServerTypeProvider by FoundationServerTypeProviderImpl(ServerConfigImpl(prefs, CustomServerEndpoints(prefs))) {
            // server.url("/") ends with a slash; the request asserted below arrives at /area/main
            // on this server.
            override val bduiUrl = server.url("/").toString()
        }
        val io = BduiSolutionIO()
        val dependencies = BduiSolutionDependencies(
            app,
            object : Analytics {
                // Analytics calls are dropped, so the test observes only the network and the state
                // flow.
                override fun send(event: String, type: EventType, params: Map<String, Any>) = Unit
                override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) = Unit
            },
            object : LocaleProvider { override val locale: Locale = Locale("ru") },
            io, OkHttpClient(), stand,
            object : SystemSettingsManager {
                override val notificationsManager = object : SystemNotificationsManager {
                    override fun openAppNotificationSettings(newTask: Boolean) = Unit
                }
            },
            object : GlobalAuthStateFlowProvider { override val authorizationStateChangedFlow = emptyFlow<Nothing>() },
            object : DispatchersProvider {
                override val io = Dispatchers.IO
                override val main = main
                override val default = Dispatchers.Default
                override val single = Dispatchers.IO
            },
            object : SystemTimeProvider { override fun get() = System.currentTimeMillis() },
        )
        // The area name main selects the requested area; BduiComposableDependencies.none supplies
        // no composable extras.
        val viewModel = DaggerBduiComponent.factory()
            .create(BduiSolutionConfig(AreaName("main")), dependencies, BduiComposableDependencies.none).viewModel

        // The predicate reads as (!isLoading && areaName != null) || error != null, so an error
        // state also ends the wait and then fails the assertions below. The 5 second timeout
        // throws if neither happens.
        val shown = withTimeout(5_000) { viewModel.viewStateFlow.first { !it.isLoading && it.areaName != null || it.error != null } }

        // substringBefore('?') drops any query string, so the check holds whether or not
        // parameters are added; if no request arrives in 5 seconds, the path is null and the
        // assertion fails.
        assertEquals("/area/main", server.takeRequest(5, TimeUnit.SECONDS)?.path?.substringBefore('?'))
        // Comparing pairs checks the name and the section count in one assertion; the queued body
        // holds one section.
        assertEquals("main" to 1, shown.areaName to shown.sections?.size)
    }

    private companion object {
        /** The main screen's area: one section with a closable banner. */
        val AREA = """
            {"uuid": "0f8e5c1e-2a3b-4c5d-8e9f-000000000001", "uuidElement": "0f8e5c1e-2a3b-4c5d-8e9f-000000000002",
             "name": "main", "position": "top", "positionIdx": 0, "backgroundColor": {"light": "#FFFFFF", "dark": "#000000"},
             "sections": [{"uuid": "3b0c1f52-6a6e-4f0e-9f49-0d9b8c0a2a11", "uuidElement": "0f8e5c1e-2a3b-4c5d-8e9f-000000000003",
               "name": "offers", "updatedAt": 1700000000, "resourcePath": "/sections/offers", "status": "normal",
               "blocks": [{"type": "banner", "uuid": "0f8e5c1e-2a3b-4c5d-8e9f-000000000004",
                 "uuidElement": "0f8e5c1e-2a3b-4c5d-8e9f-000000000005", "title": {"text": "Скидка", "color": {"light": "#000000"}},
                 "background": {"color": {"light": "#FFF1BD"}}, "display": "closable",
                 "action": {"type": "externalLink", "link": "https://help.example/bdui"}}]}]}
        """
    }
}
