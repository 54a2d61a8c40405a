/*
 * Covers the train upsale payment in two parts. First, the view model and web view client built
 * from TrainBookingUpsalePaymentModule and NewPaymentModule run against a hand-written
 * TrainApiRepository. Second, BookingUpsaleInteractorImpl cancels a booking through a hand-written
 * TrainBookingUpsaleApi. Rx io and main schedulers become trampoline before each test and are
 * reset after it, so each chain completes on the test thread before the call returns. The payment
 * fake records each registration in requests, which the first test compares afterwards.
 */
package ru.torbetra.booking_upsale_payment

import android.net.Uri
import android.webkit.WebResourceRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.booking_upsale_payment.data.TrainBookingUpsaleRepoImpl
import ru.torbetra.booking_upsale_payment.data.api.TrainBookingUpsaleApi
import ru.torbetra.booking_upsale_payment.data.api.models.TrainBookingUpsaleRequest
import ru.torbetra.booking_upsale_payment.data.api.models.TrainBookingUpsaleResponse
import ru.torbetra.booking_upsale_payment.di.card.TrainBookingUpsalePaymentModule
import ru.torbetra.booking_upsale_payment.domain.AviaBookingUpsaleRepo
import ru.torbetra.booking_upsale_payment.domain.BookingCancelResult
import ru.torbetra.booking_upsale_payment.domain.BookingUpsaleInteractorImpl
import ru.torbetra.booking_upsale_payment.presentation.view.TrainBookingUpsalePaymentFragment
import ru.torbetra.booking_upsale_payment.presentation.viewmodel.TrainBookingUpsalePaymentViewModel
import ru.torbetra.booking_upsale_payment.presentation.viewstate.UpsalePaymentUiEffect
import ru.torbetra.booking_upsale_payment.presentation.viewstate.UpsalePaymentViewState
import ru.torbetra.core.data.api.ServerResponse
import ru.torbetra.foundation.models.Product
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.cancel.CancelOrderResponse
import ru.torbetra.train.core.api.register.pay.RegisterPayArrayRequest
import ru.torbetra.train.core.api.register.pay.RegisterPayResponse
import ru.torbetra.train.payment.di.NewPaymentModule
import ru.torbetra.train.payment.domain.TrainApiRepository
import ru.torbetra.train.payment.gpay.GooglePayResponse

/** A booked train order is paid later by card on the bank page, which ends on the success link; or its booking is cancelled. */
@RunWith(RobolectricTestRunner::class)
class TrainBookingUpsalePaymentTest {

    private val gson = Gson()
    /**
     * Holds one line per registration, as "pay <hashes> <successUrl>"; the hash list's toString
     * gives the brackets seen in the assertion.
     */
    private val requests = mutableListOf<String>()

    /** The back end: the payment registration answers the bank page of the order; a cancel is refused for "PAID". */
    private val payments = object : TrainApiRepository {
        // Answers with a bank URL ending in the first order hash, parsed by Gson into the server
        // response type, so the fake goes through the same model as a JSON reply.
        override fun registerArrayPay(request: RegisterPayArrayRequest): Observable<ServerResponse<RegisterPayResponse, StationsReferencesData>> {
            requests += "pay ${request.orderHash} ${request.successUrl}"
            return Observable.just(
                gson.fromJson(
                    """{"data":{"url":"https://bank.test/pay/${request.orderHash.first()}"}}""",
                    object : TypeToken<ServerResponse<RegisterPayResponse, StationsReferencesData>>() {}.type,
                )
            )
        }

        // never() emits nothing and never ends, so a caller waiting on it would get no result.
        override fun cancelOrder(orderHash: List<String>): Observable<ServerResponse<CancelOrderResponse, StationsReferencesData>> =
            Observable.never()

        override fun sendGooglePayPaymentData(
            orderHash: List<String>, token: String, merchantId: String, price: String, type: String,
            isInsuranceIncluded: Boolean, isMoneyBackIncluded: Boolean, certificate: String
        ): Observable<GooglePayResponse> = Observable.never()
    }

    /**
     * A refusal carries the code paid and the message already paid, which the interactor joins
     * into "paid: already paid".
     */
    private val cancels = object : TrainBookingUpsaleApi {
        override fun cancelOrder(orderHash: String, request: TrainBookingUpsaleRequest): Single<TrainBookingUpsaleResponse> =
            Single.just(
                if (orderHash == "PAID") TrainBookingUpsaleResponse(false, TrainBookingUpsaleResponse.Error("paid", "already paid"))
                else TrainBookingUpsaleResponse(true, null)
            )
    }

    private fun link(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Before
    fun setUp() {
        // Trampoline runs work at once on the calling thread, so the view model's state and
        // effects are set before loadTrainApiUrl returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Resetting restores the normal schedulers for other tests.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun bankPageOpensForTheOrderAndItsSuccessLinkEndsThePayment() {
        val app = RuntimeEnvironment.getApplication()
        val payment = NewPaymentModule(app)
        val module = TrainBookingUpsalePaymentModule(TrainBookingUpsalePaymentFragment())
        val viewModel = module.provideViewModelFactory(
            payment.provideTrainApiInteractor(payments),
            payment.provideWebErrorProcessingInteractor(payment.provideStringProvider(), payment.provideUriProvider()),
            module.provideAnalytics(),
        ).create(TrainBookingUpsalePaymentViewModel::class.java)
        val webClient = module.provideWebViewClient(app, viewModel)

        viewModel.loadTrainApiUrl("H7", insuranceInclude = false, moneyBackInclude = false, tripsType = "single_trip", certificate = null)
        assertEquals(UpsalePaymentUiEffect.LoadUrl("https://bank.test/pay/H7"), viewModel.uiEffects.value)
        // The order hash goes to the server as a one-element list, and the success URL sent is the
        // app-scheme success link.
        assertEquals(listOf("pay [H7] tutupoezdaapp://payment/success"), requests)

        // The client takes over the app-scheme fail link and returns true, and the state becomes
        // PageError with the full link, query included.
        assertEquals(true, webClient.shouldOverrideUrlLoading(null, link("tutupoezdaapp://payment/fail?code=51")))
        assertEquals("tutupoezdaapp://payment/fail?code=51", (viewModel.state.value as UpsalePaymentViewState.PageError).pageErrorUrl)

        // A success link with a query still counts as success; the state finishes with that link
        // and showPage true.
        assertEquals(true, webClient.shouldOverrideUrlLoading(null, link("tutupoezdaapp://payment/success?order=H7")))
        assertEquals(UpsalePaymentViewState.PageFinished("tutupoezdaapp://payment/success?order=H7", true), viewModel.state.value)
    }

    @Test
    fun bookingIsCancelledUnlessTheServerRefuses() {
        // Every method of this proxy returns null; the train cancels below get their results from
        // the train repo.
        val unusedAvia = Proxy.newProxyInstance(AviaBookingUpsaleRepo::class.java.classLoader, arrayOf(AviaBookingUpsaleRepo::class.java)) { _, _, _ ->
            null
        } as AviaBookingUpsaleRepo
        val interactor = BookingUpsaleInteractorImpl(unusedAvia, TrainBookingUpsaleRepoImpl(cancels))

        // A success flag with no error gives Success; a refusal gives Error with code and message
        // joined by a colon and a space.
        assertEquals(BookingCancelResult.Success, interactor.cancelBooking("H7", Product.Transport.Train).blockingGet())
        assertEquals(BookingCancelResult.Error("paid: already paid"), interactor.cancelBooking("PAID", Product.Transport.Train).blockingGet())
    }
}
