/*
 * Runs the real promo-code screen component against a MockWebServer. screen() builds the component
 * with a stubbed server type, HTTP clients, analytics and login provider. It points the features
 * URL at the mock server and collects outputs in a list. The test queues one response, waits for
 * the Loaded state, copies its single card, then switches the shared login flow off and waits for
 * Unauthorized. After each test the server is shut down and the main dispatcher is reset.
 */
package ru.torbetra.promo_code

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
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
import org.robolectric.annotation.Config
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.MeasurableMetric
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.http.OkHttpClientFactoryScope
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl
import ru.torbetra.network.impl.provider.FoundationServerTypeProviderImpl
import ru.torbetra.promo_code.presentation.model.PromoCodeScreenEvent
import ru.torbetra.promo_code.presentation.model.PromoCodeScreenViewState

/**
 * The promo codes screen of a logged-in user lists the codes of the product's filter from the features service,
 * and a copied code is handed on; a logged-out user is asked to log in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoCodeScreenTest {

    /**
     * Answers the screen's request with whatever the test has queued, and records the request for
     * takeRequest.
     */
    private val server = MockWebServer()
    /**
     * Every output the screen emits, in order, added by the handler passed to create.
     */
    private val outputs = mutableListOf<PromoCodeScreenOutput>()
    /**
     * Shared with the stubbed AuthDataProvider, so setting it changes the login state the view
     * model sees.
     */
    private val isLogined = MutableStateFlow(true)

    @After
    fun tearDown() {
        // Reverses setMain from the test so that other tests see the normal main dispatcher.
        server.shutdown()
        Dispatchers.resetMain()
    }

    /**
     * Telemetry that drops every metric, log and measurement.
     */
    private object NoTelemetry : Telemetry {
        override fun sendMetric(metric: Metric) = Unit
        override fun sendLog(log: Log) = Unit
        override fun startMetricMeasure(metric: MeasurableMetric, isOverwriteExisting: Boolean) = Unit
        override fun stopMetricMeasure(metric: MeasurableMetric) = Unit
    }

    private fun screen(): PromoCodeScreenComponent {
        val prefs = NetworkModule.provideSharedPrefs(RuntimeEnvironment.getApplication())
        // Delegates every server setting to the real provider, built on the app's preferences. It
        // overrides only the features URL, so the repository's request reaches the mock server.
        val stand = object : ServerTypeProvider by FoundationServerTypeProviderImpl(ServerConfigImpl(prefs, CustomServerEndpoints(prefs))) {
            override val hotelsFeaturesUrl = server.url("/").toString()
        }
        val clients = object : OkHttpClientFactory {
            // Each factory method ignores the builder scope: create and defaultClient give a fresh
            // OkHttpClient, and fromExisting returns the client it was given.
            override fun create(builderScope: (context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder)?) = OkHttpClient()
            override fun defaultClient(builderScope: (context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder)?) = OkHttpClient()
            override fun fromExisting(client: OkHttpClient, builderScope: (context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder)) = client
        }
        val analytics = object : Analytics {
            override fun send(event: String, type: EventType, params: Map<String, Any>) = Unit
            override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) = Unit
        }
        val user = object : AuthDataProvider {
            override fun getEmail() = ""
            override fun getInstallationId() = ""
            override fun getTutuIdAccessToken() = ""
            override fun getLegacyReferenceToken() = ""
            // Both read the same MutableStateFlow, so the one-shot check and the flow always
            // agree.
            override fun isLogined() = isLogined.value
            override fun isLoginedFlow() = isLogined
        }
        // The launch method names the main screen and the train product, and the product is what
        // the request's filter query carries.
        return PromoCodeScreenComponent.create(
            PromoCodeScreenDependencies(OkHttpClient(), clients, stand, analytics, user),
            PromoCodeScreenConfig(PromoCodeScreenLaunchMethod.Navigation(PromoCodeScreenConfig.Screen.MAIN, PromoCodeScreenConfig.Product.TRAIN)),
            PromoCodeOutputScreenHandler(outputs::add),
        )
    }

    @Test
    fun `a logged-in user's codes are listed and a copied code is handed on, a logged-out user is asked to log in`() = runBlocking {
        // Main runs unconfined on the test thread, so work the view model starts on Main runs
        // eagerly.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The repo counts each call in the app's telemetry, set once a process.
        runCatching { Telemetry.set(NoTelemetry) }
        // One active filter with one group holding one card. The card has a valid label colour and
        // a condition link, so it survives mapping.
        server.enqueue(MockResponse().setBody("""{"title": "Промокоды", "text": "Скопируйте код", "filters": [
            {"title": "Поезда", "analyticsName": "train", "uuid": "00000000-0000-0000-0000-000000000001", "active": true,
             "groups": [{"title": "Скидки", "promoCodes": [{"title": {"text": "-300", "appearance": {
                 "light": {"backgroundColor": "#D3FFA5", "textColor": "#000000"}, "dark": {"backgroundColor": "", "textColor": ""}}},
               "description": "На поезда", "promoCode": "TRAIN300", "conditionUrl": "https://promo.example/train300"}]}]}]}"""))
        val viewModel = screen().viewModel

        // Bounded wait: the test fails after 5 seconds instead of hanging if Loaded never arrives.
        val loaded = withTimeout(5_000) { viewModel.stateFlow.first { it is PromoCodeScreenViewState.Loaded } } as PromoCodeScreenViewState.Loaded
        // The request is sent before the response is read, so filter=train comes from the
        // configured product and not from the response's analyticsName.
        assertEquals("/api/v4/clients/promo_codes?filter=train", server.takeRequest().path)
        val card = loaded.promoCodeFilters.single().promoCodeGroups.single().promoCodes.single().card
        viewModel.handle(PromoCodeScreenEvent.CopyPromoCode(card))
        // Switched only after the copy, so the copy is made while the user is logged in.
        isLogined.value = false

        // Exactly one output: the copy hands on the card's promo code, and nothing else is
        // emitted.
        assertEquals(listOf<PromoCodeScreenOutput>(PromoCodeScreenOutput.CopyPromoCode(card.promoCode)), outputs)
        // Logging out while the screen is alive moves it to Unauthorized.
        assertEquals(PromoCodeScreenViewState.Unauthorized, withTimeout(5_000) { viewModel.stateFlow.first { it == PromoCodeScreenViewState.Unauthorized } })
    }
}
