/*
 * Drives the upsales presenter through one insurance decision. The presenter is built via
 * UpsalesModule with recording proxies for the view and router, a booking parsed from JSON with a
 * price row for each insurance choice, and unconfined dispatchers so coroutine work runs in the
 * calling thread. Every proxied call is appended to the shared `calls` list, and each assertion
 * reads the latest call of a given name. The steps must run in this order: attach, a refused
 * continue, select insurance, an accepted continue, then payment success. Each assertion reads
 * what the previous step recorded or changed in `booking`.
 */
package ru.torbetra.train.wizard

import android.os.Looper
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.BduiAreaPosition
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.core.upsale.TutuUpsaleView
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.book.order.BookOrderRequest
import ru.torbetra.train.core.api.book.order.BookOrderResponse
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.dagger.module.upsale.UpsalesModule
import ru.torbetra.train.wizard.domain.main.order.confirmation.TrainCertificateInteractorImpl
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultContract
import ru.torbetra.train.wizard.mvp.main.order.upsales.UpsalesAnalytics
import ru.torbetra.train.wizard.mvp.main.order.upsales.UpsalesContract
import ru.torbetra.train.wizard.mvp.main.order.upsales.UpsalesPresenter
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.ui.main.order.upsales.UpsalesBduiProvider

/** The insurance must be chosen or declined before paying; choosing it adds its price to the order, and a Google Pay payment goes on to the result. */
@RunWith(RobolectricTestRunner::class)
class UpsalesChoiceTest {

    /**
     * Parses the booking response JSON built in `booking`.
     */
    private val gson = Gson()
    /**
     * Each entry is one proxied call: the method name first, then its arguments in order. The view
     * and router recorders share this list, so it keeps the order of calls across both.
     */
    private val calls = mutableListOf<List<Any?>>()

    /**
     * Wraps interface `type` in a dynamic proxy that logs every call into `calls`. Methods
     * returning primitive boolean answer false and all others answer null, because a null returned
     * for a primitive boolean would fail when the proxy unboxes it.
     */
    private fun <T> recorder(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            calls += listOf<Any?>(method.name) + args.orEmpty().toList()
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        })

    /**
     * A proxy that answers null to every call, for dependencies the tested path is expected not to
     * reach. A call to a method with a primitive return type would throw.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * For example, price(300) yields an amount of 300 in RUB.
     */
    private fun price(amount: Int) = """{"amount":$amount,"currency":"RUB"}"""
    /**
     * One priceMap entry keyed by the insurance choice, with moneyBack excluded and priced 0. For
     * example, row("included", 3300, 300) is a full price of 3300 of which 300 is insurance.
     */
    private fun row(insurance: String, full: Int, insurancePrice: Int) =
        """{"key":{"insurance":"$insurance","moneyBack":"excluded"},
            "value":{"fullPrice":${price(full)},"optionsPrice":{"insurance":${price(insurancePrice)},"moneyBack":${price(0)}}}}"""

    /**
     * The order has hash H1, one passenger and insurance enabled, priced 3000 without insurance
     * and 3300 with it. The same instance goes to the analytics and the presenter, so a choice the
     * presenter stores, such as isInsuranceInclude, can be read here.
     */
    private val booking = BookingResult().apply {
        bookOrderResult = TransferPair(
            InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>(
                null,
                gson.fromJson(
                    """{"bookingResult":{
                        "order":{"hash":"H1","passengersData":[{}],"upsales":{}},
                        "options":{"insurance":{"enabled":true,"provider":"tutu","name":"Insurance","linkList":[{"url":"https://ins.test"}]}},
                        "priceMap":[${row("excluded", 3000, 0)},${row("included", 3300, 300)}]}}""",
                    BookOrderResponse::class.java,
                ),
                null,
            ),
            null,
        )
    }

    /**
     * Throws NoSuchElementException, failing the test, when no call of that name was recorded.
     */
    private fun lastCall(name: String) = calls.last { it[0] == name }

    @Test
    fun insuranceMustBeAnsweredAndItsChoiceIsAddedToThePrice() {
        val app = RuntimeEnvironment.getApplication()
        // Unconfined dispatchers start coroutines in the caller's thread, so the presenter's
        // launched work runs inside the calls made by this test.
        val unconfined = object : DispatchersProvider {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
            override val single = Dispatchers.Unconfined
        }
        // Every BduiRepo call answers BduiAreaPosition.unknown.
        val areaPositions = Proxy.newProxyInstance(BduiRepo::class.java.classLoader, arrayOf(BduiRepo::class.java)) { _, _, _ ->
            BduiAreaPosition.unknown
        } as BduiRepo
        // The same BduiSolutionIO is given to the provider's dependencies and to the presenter, so
        // both work on one instance.
        val bduiIO = BduiSolutionIO()
        val presenter = UpsalesModule(recorder(UpsalesContract.View::class.java)) { UserWaySearchRequest() }.provideUpsalesPresenter(
            UpsalesAnalytics({ null }, booking, unused<UserUuidCache>(), null),
            booking,
            TrainCertificateInteractorImpl(unused<TrainService>()),
            resourceTexts(),
            TextUtils(app),
            unused<AbCampaignsManager>(),
            unconfined,
            UpsalesBduiProvider(
                BduiSolutionConfig(AreaName("upsales")),
                BduiSolutionDependencies(app, unused(), unused(), bduiIO, OkHttpClient(), unused(), unused(), unused(), unconfined, unused()),
                areaPositions,
            ),
            bduiIO,
            app,
        )
        // The router records into the same list, so navigation appears after the view calls that
        // preceded it.
        presenter.setRouter(recorder(Router::class.java))
        val textUtils = TextUtils(app)

        presenter.onViewAttach()
        // Runs tasks posted to the main looper during attach before the first assertion.
        shadowOf(Looper.getMainLooper()).idle()
        // Index 2 is the call's second argument. 300000 matches the 3000 full price without
        // insurance times 100, and 330000 below matches 3300.
        assertEquals("300000", lastCall("initContinueButtonView")[2])

        // Continuing is refused while insurance is neither chosen nor declined. The options are
        // then bound again with their error flag set.
        assertFalse(presenter.onContinueClicked())
        val asked = lastCall("bindOptions")[1] as UpsalesPresenter.InsuranceUpsaleDetails.Data
        assertTrue(asked.insuranceData.needShowError)
        // 300 is the insurance price from the "included" row.
        assertEquals(300, asked.insuranceOptionData.price)

        // Selecting option 0 is asserted to turn insurance on and to switch to the 3300 row.
        asked.insuranceData.onSelect(TutuUpsaleView.Change.SelectOption(0))
        assertTrue(booking.isInsuranceInclude)
        assertEquals("330000", lastCall("initContinueButtonView")[2])
        // The overall price text starts with 3300 RUB formatted by TextUtils.
        assertTrue((lastCall("bindOverallPrice")[1] as String).startsWith(textUtils.getHumanPrice(Price(3300.0, "RUB"))))
        assertTrue(presenter.onContinueClicked())

        // After this success callback, the last recorded call must be the router's navigateTo with
        // the result screen key and its InitParams.
        presenter.onGooglePaySuccess("pay-1")
        // Destructures the recorded list: method name, then its two arguments.
        val (name, screen, params) = calls.last()
        assertEquals(listOf("navigateTo", "payment_result_screen"), listOf(name, screen))
        assertEquals("H1", (params as PaymentResultContract.InitParams).orderHash.first)
        assertEquals("pay-1", params.paymentId)
        // Ends the presenter's lifecycle once the checks are done.
        presenter.onDestroy()
    }
}
