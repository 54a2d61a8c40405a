/*
 * Builds a real payment option source on a real user way tracker. Its Analytics sink records the
 * params of every typed event, and its params provider supplies no cart, product or route. The
 * test sends the shown event twice with the same offered options and method, changing only the
 * selected option. It then reads the "payment_type" param of each recorded event in send order.
 */
package ru.torbetra.checkout.analytics

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.feature.payment_option.userway.PaymentOptionAnalyticsUserWaySource
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.cart.Cart
import ru.torbetra.checkout.core.domain.models.offer.transport.Destination
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.integration.domain.SearchIdProviderImpl
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

// The payment options shown event reports the payment type of the option the user has selected.
class PaymentOptionShownUserWayEventTest {

    /**
     * Filled only by sendEvent below, in call order. JUnit makes a new instance for each test, so
     * the list starts empty each time.
     */
    private val sent = mutableListOf<Map<String, AnalyticsParam>>()

    private val source = PaymentOptionAnalyticsUserWaySource(
        UserWayAnalyticsTracker(
            object : Analytics {
                // The untyped send is dropped, so an event sent through it never reaches the
                // assertion.
                override fun send(event: String, type: EventType, params: Map<String, Any>) = Unit
                override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) {
                    sent += params
                }
            },
            object : AnalyticParamsProvider {
                override val cartId: Cart.Id? = null
                override val product: Product? = null
                override val purchaseFlow: PurchaseFlow = PurchaseFlow.Payment
                override val ageTypeCountsMap: Map<VoyagerSlot.AgeType, Int> = emptyMap()
                override val departure: Destination? = null
                override val arrival: Destination? = null
                override val mtpParams: Map<String, AnalyticsParam> = emptyMap()
            },
            SearchIdProviderImpl("search-1"),
        ),
        VisibleSource.Screen.CONFIRM,
    )

    @Test
    fun `with both options offered, the payment type follows the selected option`() {
        val offered = listOf(PaymentOption.Type.PAY_NOW, PaymentOption.Type.AUTO_PAY_LATER)

        // With PAY_NOW and a card, the expected payment type is "card". With AUTO_PAY_LATER and
        // the same card method, it is "payment_in_hotel", so the value follows the option, not the
        // method.
        source.sendPaymentOptionsShownEvent(offered, PaymentOption.Type.PAY_NOW, PaymentMethod.Type.CARD)
        source.sendPaymentOptionsShownEvent(offered, PaymentOption.Type.AUTO_PAY_LATER, PaymentMethod.Type.CARD)

        // getValue throws if an event lacks "payment_type", so the test fails instead of comparing
        // null.
        assertEquals(listOf("card", "payment_in_hotel"), sent.map { it.getValue("payment_type").value })
    }
}
