/*
 * Checks which campaign names reach IxreNia when three sources report events: checkout's success
 * screen, the train payment result and train order details. Under Robolectric, ShadowIxreNia
 * replaces startCampaign and appends each name to one static list. Each test compares that list in
 * full, so both the names and their order count. Every test sets IxreNia.sdk to a fresh instance
 * beforehand and clears it afterwards. Checkout events go through
 * CheckoutSolutionViewModel.handleOutput, and train events through their presenter and analytics
 * classes.
 */
package ru.torbetra.checkout.integration

import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.ixrenia.pub.sdk.IxreNia
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.integration.domain.mappers.CheckoutIxreNiaCampaignMapper
import ru.torbetra.checkout.integration.domain.mappers.CheckoutProductMapper
import ru.torbetra.checkout.integration.domain.mappers.CheckoutVoyagersMapper
import ru.torbetra.checkout.integration.domain.mappers.PromoCodeScreenConfigMapper
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionRouterImpl
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionViewModel
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.checkout.integration.domain.mappers.VoyagerMapper
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.market_rating.inert
import ru.torbetra.market_rating.paymentResultPresenter
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.train.core.model.application.PurchaseType
import ru.torbetra.train.order_details.details.OrderDetailsAnalyticsImpl
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultContract
import ru.torbetra.wallet.solution.WalletSolutionIO

/** Test-only: records the campaigns that the survey SDK is asked to start (the SDK itself is a stand-in that never starts). */
@Implements(IxreNia::class)
class ShadowIxreNia {
    /**
     * Replaces the SDK method of the same name, so the real body never runs while this shadow is
     * active.
     */
    @Implementation
    fun startCampaign(campaignName: String) {
        started += campaignName
    }

    companion object {
        /**
         * Kept in the companion so tests can read it without holding the shadow instance
         * Robolectric creates. Because it is static, it has to be emptied before every test.
         */
        val started = mutableListOf<String>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowIxreNia::class])
class IxreNiaCampaignsTest {

    @Before
    fun startSdk() {
        // Clearing first keeps names from an earlier test out of this test's full-list comparison.
        ShadowIxreNia.started.clear()
        IxreNia.sdk = IxreNia()
    }

    @After
    fun stopSdk() {
        // Clearing the instance keeps it from carrying over into other tests that run in the same
        // process.
        IxreNia.sdk = null
    }

    /** Checkout's view model as its screen builds it, with the real campaign mapper and router. */
    private val checkout = CheckoutSolutionViewModel(
        CheckoutSolutionRouterImpl(CheckoutProductMapper(), PromoCodeScreenConfigMapper()),
        MutableSharedFlow(),
        CheckoutVoyagersMapper(inert(VoyagerMapper::class.java)),
        CheckoutIxreNiaCampaignMapper(),
        BduiSolutionIO(),
        PromoCodeScreenConfigMapper(),
        PromoCodeAnalytics(inert(Analytics::class.java)),
        WalletSolutionIO(),
    )

    /**
     * Sends the output checkout emits when its success screen asks for feedback. Which campaign
     * starts depends on the order type together with the purchase flow.
     */
    private fun feedbackAsked(order: Order, flow: PurchaseFlow) =
        checkout.handleOutput(CheckoutSolutionOutput.OnRequestOrderFeedback(order, flow))

    /** A paid hotel order's success screen asks for feedback, and the hotel campaign starts. */
    @Test
    fun `a paid hotel order starts the checkout hotel campaign`() {
        // A hotel order through the Payment flow.
        feedbackAsked(Order.Hotel(Order.Hash("h1"), "1", null), PurchaseFlow.Payment)
        assertEquals(listOf("CheckoutSuccessShowHotelBooking"), ShadowIxreNia.started)
    }

    @Test
    fun `checkout starts a transport campaign only for a paid plane or bus, never for a booking or a train`() {
        // Three events share one list. The bus booking and the paid train add nothing, so the
        // single expected name comes from the paid plane.
        feedbackAsked(Order.Transport.Bus(Order.Hash("b1"), null, null), PurchaseFlow.Booking(false))
        feedbackAsked(Order.Transport.Train(Order.Hash("t1"), null, null), PurchaseFlow.Payment)
        feedbackAsked(Order.Transport.Plane(Order.Hash("p1"), null, null), PurchaseFlow.Payment)
        assertEquals(listOf("CheckoutSuccessShowAviaPurchase"), ShadowIxreNia.started)
    }

    /** The train payment result starts the campaign of its purchase type in the ptt flow only; an order's details start theirs. */
    @Test
    fun `train payment and order events start their campaigns`() {
        val view = inert(PaymentResultContract.View::class.java)
        // The non-ptt FULL purchase adds no name. So the first expected name comes from the ptt
        // BOOKING call, and the second comes from trackShow.
        paymentResultPresenter(view, isPtt = false, PurchaseType.FULL).sendIxreNiaAnalytics()
        paymentResultPresenter(view, isPtt = true, PurchaseType.BOOKING).sendIxreNiaAnalytics()
        OrderDetailsAnalyticsImpl().trackShow("H1", withBookingUpsale = false)
        assertEquals(listOf("SuccessShowTrainBookingSecond", "OrdersActiveShowTrain"), ShadowIxreNia.started)
    }
}
