/*
 * Covers the informers feature from the HTTP response to the view model. A MockWebServer returns
 * one informer as JSON, and the core API built by InformersFeature fetches it over a plain
 * OkHttpClient. InformersViewModel is then driven with that informer. The view model reports the
 * popup button as a UI effect, and link actions as InformersFeatureOutput values through the
 * callback passed to it, which here appends to outputs. Analytics events are collected into events
 * the same way. The final assertion reads the closed state back from viewStateFlow.
 */
package ru.torbetra.foundation.feature.informers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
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
import ru.torbetra.foundation.feature.informers.analytics.InformerAnalytics
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.feature.informers.presentation.model.InformersUiEffect
import ru.torbetra.foundation.feature.informers.presentation.model.InformersViewModel
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorStateControllerImpl
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl
import ru.torbetra.network.impl.provider.FoundationServerTypeProviderImpl

/**
 * A page's service notices come from the informers service; a notice's button opens its popup, the popup's
 * button hands its link on, and a closed notice stays closed for that product.
 */
@RunWith(RobolectricTestRunner::class)
class InformersTest {

    /**
     * JUnit creates a new test instance per test, so each test gets its own server, shut down in
     * tearDown.
     */
    private val server = MockWebServer()
    private val events = mutableListOf<String>()
    private val outputs = mutableListOf<InformersFeatureOutput>()

    @After
    fun tearDown() {
        server.shutdown()
        Dispatchers.resetMain()
    }

    @Test
    fun `a notice is loaded, its popup opens and hands on its link, and closing it is remembered`() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The body holds one REMOVABLE informer. Its single button has action OPEN_POPUP, and its
        // popup has one URL button; the later steps depend on exactly this shape.
        server.enqueue(MockResponse().setBody("""{"informers":[{"id":"strike","title":"Изменения в расписании",
            "text":"Поезда задерживаются","type":"WARNING","behavior":"REMOVABLE","place_type":"FLOATING",
            "buttons":[{"id":"more","text":"Подробнее","action":"OPEN_POPUP"}],
            "popup":{"title":"Что случилось","buttons":[{"id":"site","text":"На сайт","action":"URL","url":"https://info.example/strike"}]}}]}"""))
        // The server config reads shared preferences, so they are built from Robolectric's
        // application.
        val prefs = NetworkModule.provideSharedPrefs(RuntimeEnvironment.getApplication())
        // Delegating to FoundationServerTypeProviderImpl keeps every other server setting and
        // overrides only informersUrl, pointing it at the mock server's root.
        val stand = object : ServerTypeProvider by FoundationServerTypeProviderImpl(ServerConfigImpl(prefs, CustomServerEndpoints(prefs))) {
            override val informersUrl = server.url("/").toString()
        }
        // Asks for the "train" product's "main" page, with no extra parameters.
        val request = InformerRequest.ByParams("train".getNonEmpty(), "main".getNonEmpty(), emptyList())

        // single() fails unless exactly one informer is parsed from the body.
        val informer = InformersFeature.coreApi(InformersFeature.CoreDependencies(OkHttpClient(), stand)).getInformers(request).single()
        // takeRequest returns the first recorded request. Its path shows that the feature appended
        // /informers to the base URL.
        assertEquals("/informers", server.takeRequest().path)

        // Collects event names only; this test does not assert on them.
        val analytics = object : Analytics {
            override fun send(event: String, type: EventType, params: Map<String, Any>) { events += event }
            override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) { events += eventName }
        }
        // outputs::add is the output callback, so every InformersFeatureOutput the view model
        // emits lands in outputs in order.
        val viewModel = InformersViewModel(InformerAnalytics(analytics), InformerBehaviorStateControllerImpl, outputs::add)
        val params = InformerExtraAnalyticParams("train".getNonEmpty(), emptyMap())
        // Collection starts before the click so the first emitted effect is not missed.
        val effect = viewModel.viewModelScope.async { viewModel.uiEffectsFlow.first() }

        // The OPEN_POPUP button leads to an OpenBottomSheet effect carrying the informer's popup.
        viewModel.onButtonClicked(informer, informer.buttons.single(), params)
        val popup = (effect.await() as InformersUiEffect.OpenBottomSheet).popup
        // The popup's URL button is expected to turn into an OpenUrl output with the popup
        // button's url.
        viewModel.onPopupButtonClicked(informer, popup.buttons.single(), params)
        viewModel.onCloseInformerClicked(informer, params)

        // Exactly one output is expected, so opening the popup and closing the informer must add
        // none.
        assertEquals(listOf<InformersFeatureOutput>(InformersFeatureOutput.OpenUrl("https://info.example/strike".getNonEmpty())), outputs)
        // The closed state is looked up by informer and product, matching the "train" product used
        // for the request.
        assertTrue(viewModel.viewStateFlow.value.isClosed(informer, "train".getNonEmpty()))
    }
}
