/*
 * Drives the avia upsale payment screen by hand. It checks the launch intent of the result
 * contract, then builds the view model and web view client from AviaBookingUpsalePaymentModule.
 * Page start, page finish and error callbacks are fed to the client, and each one is followed by a
 * check of viewModel.state. An analytics plugin collects sent events into a queue, so the success
 * event can be looked for once the success link has ended the page.
 */
package ru.torbetra.booking_upsale_payment

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.MapPlugin
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.booking_upsale_payment.di.card.AviaBookingUpsalePaymentModule
import ru.torbetra.booking_upsale_payment.presentation.AviaPaymentScreenConfig
import ru.torbetra.booking_upsale_payment.presentation.view.AviaBookingUpsalePaymentActivity
import ru.torbetra.booking_upsale_payment.presentation.view.AviaBookingUpsalePaymentResultContract
import ru.torbetra.booking_upsale_payment.presentation.viewstate.UpsalePaymentViewState
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** An avia booking upsale is paid on the payment gate; the gate's success link ends the page, without the success screen when the config says so. */
@RunWith(RobolectricTestRunner::class)
class AviaBookingUpsalePaymentTest {

    /**
     * A minimal main-frame GET request for the given URL, used to report a load error on that
     * link.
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
     * An error with a host-not-found description; the success link fails with it below.
     */
    private val hostNotFound = object : WebResourceError() {
        override fun getErrorCode() = -2
        override fun getDescription(): CharSequence = "host not found"
    }

    @Test
    fun gatePageLoadsAndItsSuccessLinkFinishesThePayment() {
        // A thread-safe queue, so events sent from any thread reach the test.
        val events = LinkedBlockingQueue<Pair<String, AnalyticProduct?>>()
        // Records each event name with its product; params are ignored.
        Analytics.addPlugin(object : MapPlugin() {
            override fun send(event: String, product: AnalyticProduct?, params: Map<String, Any>) {
                events.put(event to product)
            }
        })
        // showSuccessPaymentScreen = false is what leads the success link to finish with showPage
        // = false below.
        val config = AviaPaymentScreenConfig("https://pay.test/gate/42", showSuccessPaymentScreen = false)
        val intent = AviaBookingUpsalePaymentResultContract.createIntent(
            Robolectric.buildActivity(FragmentActivity::class.java).get(), config
        )
        assertEquals(AviaBookingUpsalePaymentActivity::class.java.name, intent.component?.className)
        // The config must come back as a Serializable extra under the payment_screen_config key.
        assertEquals(config, intent.getSerializableExtra("payment_screen_config"))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Fragment()
        // commitNow adds the fragment at once, before the module is built from it.
        activity.supportFragmentManager.beginTransaction().add(screen, "payment").commitNow()
        val module = AviaBookingUpsalePaymentModule(screen)
        val viewModel = module.provideViewModel(
            module.provideViewModelFactory(module.provideWebViewErrorProcessingInteractor(), module.provideBookingUpsaleAnalytics(), config)
        )
        val webClient = module.provideWebViewVClient(viewModel, activity.applicationContext)
        val webView = WebView(activity)

        webClient.onPageStarted(webView, config.paymentGateUrl, null)
        assertEquals(UpsalePaymentViewState.PageLoading, viewModel.state.value)
        webClient.onPageFinished(webView, config.paymentGateUrl)
        // After the gate page finishes, the state has no URL and the page is shown.
        assertEquals(UpsalePaymentViewState.PageFinished(null, showPage = true), viewModel.state.value)

        val success = "https://avia.test/order/42/success?success=true"
        // Although the success link fails to load, the client treats it as the end of payment: the
        // state carries that URL and hides the page.
        webClient.onReceivedError(webView, link(success), hostNotFound)
        assertEquals(UpsalePaymentViewState.PageFinished(success, showPage = false), viewModel.state.value)
        // The paid order is reported as the avia payment's success event.
        val sent = generateSequence { events.poll(2, TimeUnit.SECONDS) }.toList()
        // The list of all events seen becomes the failure message.
        assertTrue(sent.toString(), ("Payment.Success" to AnalyticProduct.AVIA) in sent)
    }
}
