/*
 * Drives the preorder payment feature, built by its Dagger component, under Robolectric. The
 * component hands out both the view model and the WebView client. The client turns the bank's
 * redirect links into view model effects or outputs on the shared TrainPreorderDetailsIO, and
 * turns page-visibility callbacks into loader state. The tests either collect those flows in a
 * main-thread scope or compose the payment screen into a real activity, and they drain the main
 * looper after each step so posted work and coroutines have run before any assertion.
 */
package ru.torbetra.train.preorder_details.payment

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebResourceRequest
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl
import ru.torbetra.kite.resumeComposeDispatcher
import ru.torbetra.payment.core.R
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsIO
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsOutput
import ru.torbetra.train.preorder_details.payment.di.DaggerTrainPreorderPaymentComponent
import ru.torbetra.train.preorder_details.payment.ui.PreorderDetailsPaymentScreen
import ru.torbetra.train.preorder_details.payment.ui.TrainPreorderPaymentScreen
import ru.torbetra.train.preorder_details.payment.ui.TrainPreorderPaymentViewModel
import ru.torbetra.train.preorder_details.payment.ui.model.screenstate.TrainPreorderPaymentScreenUiState
import ru.torbetra.train.preorder_details.payment.ui.config.TrainPreorderPaymentConfig
import ru.torbetra.train.preorder_details.payment.ui.config.TrainPreorderPaymentDependencies
import ru.torbetra.train.preorder_details.payment.ui.model.effects.TrainPreorderPaymentEffect

/** A found preorder is paid on the bank page; a declined card shows the bank's reason, and a paid one opens the order. */
@RunWith(RobolectricTestRunner::class)
class PreorderPaymentTest {

    /**
     * A main-frame GET with no redirect, gesture or headers, so only its URL varies between calls.
     */
    private fun link(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Runs every task queued on the Robolectric main looper, which is where MainScope's coroutines
     * and posted view work run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun declinedCardShowsTheReasonAndThePaidPreorderOpensTheOrder() {
        val app = RuntimeEnvironment.getApplication()
        val io = TrainPreorderDetailsIO()
        // Analytics is a proxy that answers null to any call, so tracking has no effect on the
        // outcome.
        val component = DaggerTrainPreorderPaymentComponent.factory().create(
            TrainPreorderPaymentConfig("H5", "https://bank.test/pay/H5"),
            TrainPreorderPaymentDependencies(
                app,
                Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics,
                io,
                DispatchersProviderImpl(),
            ),
        )
        val viewModel = component.viewModel
        val outputs = mutableListOf<TrainPreorderDetailsOutput>()
        val effects = mutableListOf<TrainPreorderPaymentEffect>()
        // Both collectors run on the main dispatcher. The idle below lets them subscribe before
        // the client emits anything, and the scope is cancelled at the end so they stop.
        val host = MainScope()
        host.launch { io.outputFlow.collect { outputs += it } }
        host.launch { viewModel.effectsFlow.collect { effects += it } }
        idle()

        // A fail link with code 51 becomes one PaymentError effect carrying the
        // not-sufficient-funds title and message from the payment core's string resources. The
        // WebView argument is null, so this path must not touch it.
        component.webViewClient.shouldOverrideUrlLoading(null, link("tutupoezdaapp://payment/fail?code=51"))
        idle()
        assertEquals(
            listOf(TrainPreorderPaymentEffect.PaymentError(app.getString(R.string.web_pay_title_not_sufficient_funds), app.getString(R.string.web_pay_error_not_sufficient_funds))),
            effects,
        )

        // A success link naming the order becomes an OpenTrainOrderDetails output for that order
        // on the IO, not an effect.
        component.webViewClient.shouldOverrideUrlLoading(null, link("tutupoezdaapp://payment/success?order=H5"))
        idle()
        assertEquals(listOf(TrainPreorderDetailsOutput.OpenTrainOrderDetails("H5")), outputs)
        host.cancel()
    }

    @Test
    fun theBankPageIsNotLoadedAgainWhenItShows() {
        resumeComposeDispatcher()
        val component = DaggerTrainPreorderPaymentComponent.factory().create(
            TrainPreorderPaymentConfig("H5", "https://bank.test/pay/H5"),
            TrainPreorderPaymentDependencies(
                RuntimeEnvironment.getApplication(),
                Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics,
                TrainPreorderDetailsIO(),
                DispatchersProviderImpl(),
            ),
        )
        // setup() takes the activity through create, start and resume, so content set on it is
        // composed and attached.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The page as the screen joins it, without the loader drawn over it.
        activity.setContent {
            val state by component.viewModel.stateFlow.collectAsState()
            // The cast expects the view model's first state to be Data already; any other state
            // fails here with a ClassCastException.
            PreorderDetailsPaymentScreen(component.webViewClient, state as TrainPreorderPaymentScreenUiState.Data)
        }
        idle()
        // Flattens the view tree depth first, each group followed by its children, so views hosted
        // inside Compose are reached too.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // single() fails unless the composed screen holds exactly one WebView.
        val page = views(activity.window.decorView).filterIsInstance<WebView>().single()
        // Composing the screen loads the configured payment URL.
        assertEquals("https://bank.test/pay/H5", shadowOf(page).lastLoadedUrl)

        // The user goes on to the bank's card form; its becoming visible must not load the payment URL over it.
        page.loadUrl("https://bank.test/pay/H5/card")
        // Had the client reloaded the payment URL on this callback, that URL would be the last
        // loaded one below.
        component.webViewClient.onPageCommitVisible(page, "https://bank.test/pay/H5/card")
        idle()
        assertEquals("https://bank.test/pay/H5/card", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun afterARotationThePageStillReachesTheShownScreen() {
        resumeComposeDispatcher()
        val config = TrainPreorderPaymentConfig("H5", "https://bank.test/pay/H5")
        val dependencies = TrainPreorderPaymentDependencies(
            RuntimeEnvironment.getApplication(),
            Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics,
            TrainPreorderDetailsIO(),
            DispatchersProviderImpl(),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // As after a rotation on the shown bank page, the store keeps the view model that the screen built before.
        val kept = ViewModelProvider(activity, viewModelFactory { initializer { DaggerTrainPreorderPaymentComponent.factory().create(config, dependencies).viewModel } })[TrainPreorderPaymentViewModel::class.java]
        // Hides the loader, as the view model would stand once the bank page had shown.
        kept.updateLoaderStatus(false)
        activity.setContent { TrainPreorderPaymentScreen(config, dependencies) }
        idle()
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val page = views(activity.window.decorView).filterIsInstance<WebView>().single()
        // The user retries, and the page shows again: its loader goes. (No idle: the loader's endless animation would keep the looper busy.)
        kept.reloadScreen()
        // Uses the client installed on the composed WebView, so the check passes only if that
        // client drives the kept view model rather than one of its own.
        shadowOf(page).webViewClient.onPageCommitVisible(page, "https://bank.test/pay/H5")
        // The loader, turned on by the retry, must be off again once the page commits visible.
        assertEquals(false, (kept.stateFlow.value as TrainPreorderPaymentScreenUiState.Data).showLoader)
    }
}
