/*
 * Builds the payment fail screen through its Dagger component, presses back once, and checks both
 * the screen output and the analytics event. Analytics keeps each send call as its name and
 * params, while sendEvent records nothing, so only events sent through send can be checked. The
 * cart and contacts collaborators throw if called.
 */
package ru.torbetra.checkout.analytics

import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.domain.repo.ContactsRepo
import ru.torbetra.checkout.di.payment_fail.DaggerPaymentFailScreenComponent
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenConfig
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenDependencies
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenInput
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.DispatchersProvider

// Plain back on the payment fail screen returns to payment and is reported to UserWay on the fail page.
@RunWith(RobolectricTestRunner::class)
class PaymentFailBackClickTest {

    @Test
    fun `plain back on the fail screen is reported on the fail page`() {
        // sent keeps every send call in order, not just the back click.
        val sent = mutableListOf<Pair<String, Map<String, Any>>>()
        val analytics = object : Analytics {
            override fun send(event: String, type: EventType, params: Map<String, Any>) {
                sent += event to params
            }
            override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) = Unit
        }
        // These are the checkout params the analytics layer reads: only purchaseFlow is set, and
        // the rest are null or empty.
        val checkout = object : AnalyticParamsProvider {
            override val cartId = null
            override val product = null
            override val purchaseFlow = PurchaseFlow.Payment
            override val ageTypeCountsMap = emptyMap<VoyagerSlot.AgeType, Int>()
            override val departure = null
            override val arrival = null
            override val mtpParams = emptyMap<String, AnalyticsParam>()
        }
        val dispatchers = object : DispatchersProvider {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
            override val single = Dispatchers.Unconfined
        }
        // The input channel comes first and the output channel second. The output channel is
        // unlimited, so the back output is buffered and tryReceive can take it with no reader
        // waiting.
        val io = SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>(Channel(), Channel(Channel.UNLIMITED))
        // The config says the fail came from the CONFIRM screen during Payment, and that source
        // comes back in the output. CartRepo and ContactsRepo throw on any call, so the back path
        // must not load the cart or the support contacts.
        val viewModel = DaggerPaymentFailScreenComponent.factory().create(
            PaymentFailScreenConfig.Payment(VisibleSource.Screen.CONFIRM, PurchaseFlow.Payment),
            PaymentFailScreenDependencies(
                analytics, checkout,
                object : SearchIdProvider { override val searchId = SearchId(NonEmptyString.unsafeCreate("search-1")) },
                dispatchers,
                Proxy.newProxyInstance(CartRepo::class.java.classLoader, arrayOf(CartRepo::class.java)) { _, _, _ -> error("not called") } as CartRepo,
                object : ContactsRepo { override suspend fun getSupportContacts() = error("not called") },
                io,
            ),
        ).viewModel

        // The dispatchers are Unconfined, and the asserts read the results right after this call
        // with no looper idling.
        viewModel.onBackPressed()

        // getOrNull gives null if nothing was sent, which fails the comparison rather than
        // throwing.
        assertEquals(PaymentFailScreenOutput.OnReturnToPayment(VisibleSource.Screen.CONFIRM), io.listenOutput().tryReceive().getOrNull())
        // single fails on zero or several back click events, and the event's page param must be
        // checkout_fail.
        assertEquals("checkout_fail", sent.single { it.first == "checkout_back_click" }.second["page"])
    }
}
