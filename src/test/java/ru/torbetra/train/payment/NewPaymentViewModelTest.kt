/*
 * Builds NewPaymentViewModel from NewPaymentModule's interactors over a fake repository and a
 * recording PaymentView. The test then runs the payment page through three steps: register and
 * load, a fail deep link, and back. shown collects the view calls in order, as strings or as the
 * error pair, and requests keeps each registration sent. Because the Rx schedulers are
 * trampolined, loadTrainApiUrl completes before the next call. A second test checks
 * PaymentWebViewUtils' rewrite of an SBP payment link on its own.
 */
package ru.torbetra.train.payment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.core.data.api.ServerResponse
import ru.torbetra.payment.core.R
import ru.torbetra.payment.helper.PaymentWebViewUtils
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.cancel.CancelOrderResponse
import ru.torbetra.train.core.api.register.pay.RegisterPayArrayRequest
import ru.torbetra.train.core.api.register.pay.RegisterPayResponse
import ru.torbetra.train.payment.di.NewPaymentModule
import ru.torbetra.train.payment.domain.PurchaseType
import ru.torbetra.train.payment.domain.TrainApiRepository
import ru.torbetra.train.payment.gpay.GooglePayResponse
import ru.torbetra.train.payment.presentation.NewPaymentViewModel
import ru.torbetra.train.payment.presentation.PaymentView

/** The bank's payment page is registered for the order and opened; a declined card shows the bank's reason. */
@RunWith(RobolectricTestRunner::class)
class NewPaymentViewModelTest {

    private val gson = Gson()
    private val shown = mutableListOf<Any>()
    private val requests = mutableListOf<RegisterPayArrayRequest>()

    /**
     * Each callback records what it got, so the final list shows the order in which the view model
     * drove the page.
     */
    private val view = object : PaymentView {
        override fun loadUrl(url: String) { shown += "page $url" }
        override fun onFailLoadingUrl(message: String) { shown += "fail $message" }
        override fun showError(message: Pair<String, String>) { shown += message }
        override fun showCancelOrderDialog() { shown += "cancel dialog" }
    }

    /** The back end: registering a payment answers the bank page of the first order. */
    private val repository = object : TrainApiRepository {
        override fun registerArrayPay(
            request: RegisterPayArrayRequest
        ): Observable<ServerResponse<RegisterPayResponse, StationsReferencesData>> {
            // Every request is kept; the test expects exactly one.
            requests += request
            // The page URL ends in the request's first order hash, so the loaded page shows which
            // hash led the request.
            return Observable.just(
                gson.fromJson(
                    """{"data":{"url":"https://bank.test/pay/${request.orderHash.first()}"}}""",
                    object : TypeToken<ServerResponse<RegisterPayResponse, StationsReferencesData>>() {}.type,
                )
            )
        }

        // Never emits, so a call here adds nothing to shown.
        override fun cancelOrder(orderHash: List<String>): Observable<ServerResponse<CancelOrderResponse, StationsReferencesData>> =
            Observable.never()

        override fun sendGooglePayPaymentData(
            orderHash: List<String>, token: String, merchantId: String, price: String, type: String,
            isInsuranceIncluded: Boolean, isMoneyBackIncluded: Boolean, certificate: String
        ): Observable<GooglePayResponse> = Observable.never()
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun bankPageOfTheOrderOpensAndADeclinedCardShowsItsReason() {
        val app = RuntimeEnvironment.getApplication()
        // The module supplies the string and URI providers, backed by the application, that the
        // web error interactor needs.
        val module = NewPaymentModule(app)
        val viewModel = NewPaymentViewModel(
            view,
            module.provideTrainApiInteractor(repository),
            module.provideWebErrorProcessingInteractor(module.provideStringProvider(), module.provideUriProvider()),
        )

        // There are two hashes and the trips type is connecting_trips, so both hashes go into the
        // request. PurchaseType.BOOKING is expected to set isBookingUpsale.
        viewModel.loadTrainApiUrl(listOf("H1", "H2"), true, false, "connecting_trips", null, PurchaseType.BOOKING, "card")
        // The code in the fail link's query is expected to pick the not-sufficient-funds title and
        // message asserted below.
        viewModel.processWebError("tutupoezdaapp://payment/fail?code=51")
        // Back is expected to ask for the cancel-order dialog rather than leave the page.
        viewModel.onBackPressed()

        assertEquals(listOf("H1", "H2"), requests.single().orderHash)
        // The flag is read from the Gson tree by its serialized field name.
        assertEquals(true, gson.toJsonTree(requests.single()).asJsonObject["isBookingUpsale"].asBoolean)
        assertEquals(
            listOf(
                "page https://bank.test/pay/H1",
                app.getString(R.string.web_pay_title_not_sufficient_funds) to app.getString(R.string.web_pay_error_not_sufficient_funds),
                "cancel dialog",
            ),
            shown,
        )
    }

    @Test
    fun anSbpLinkOpensTheBankAppWithTheWholePaymentLink() {
        // Only the scheme before :// is expected to change; the host, path and query, sum
        // included, stay as they are.
        assertEquals(
            "ru.sberbankmobile://qr.nspk.ru/AD10006M8KH0AH6S9RBPN1DAUIPDV3PT?type=02&sum=190000",
            PaymentWebViewUtils.toNspkUrlIfNeeded("bank100000000111://qr.nspk.ru/AD10006M8KH0AH6S9RBPN1DAUIPDV3PT?type=02&sum=190000"),
        )
    }
}
