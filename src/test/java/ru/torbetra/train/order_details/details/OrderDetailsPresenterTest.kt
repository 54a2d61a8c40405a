/*
 * Drives OrderDetailsPresenter through its user actions with hand-written fakes that record what
 * it does. View renders go to rendered, router calls go to routed, and load and cancel calls go to
 * requests. Each test builds a presenter and calls onRefreshStatusInitially. It then fires one
 * action and compares the recorded lists. setUp swaps the Rx io and main-thread schedulers for
 * trampoline, so every Single runs on the calling thread and the lists are complete when the
 * assertions run. tearDown resets both plugins so that later tests get the real schedulers.
 */
package ru.torbetra.train.order_details.details

import com.google.gson.Gson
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
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.booking_upsale_payment.domain.BookingCancelResult
import ru.torbetra.booking_upsale_payment.domain.BookingOrderPaidResult
import ru.torbetra.booking_upsale_payment.domain.BookingUpsaleInteractor
import ru.torbetra.booking_upsale_payment.presentation.TrainPaymentScreenConfig
import ru.torbetra.booking_upsale_payment.presentation.mappers.TrainPaymentScreenConfigMapper
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.models.Product
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.core.api.order.links.OrderLinkType
import ru.torbetra.train.core.api.refund.RefundAmountDetails
import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter
import ru.torbetra.train.order_details.bdui.TrainOrderDetailsAreaPosition
import ru.torbetra.train.order_details.details.OrderDetailsContract.InitParams
import ru.torbetra.train.order_details.details.OrderDetailsContract.ViewState

@RunWith(RobolectricTestRunner::class)
class OrderDetailsPresenterTest {

    /**
     * Gson sets only the fields present in the JSON. Hash H1 and insuranceIncluded true are the
     * values that the routing and payment assertions check.
     */
    private val order = Gson().fromJson(
        """{"hash":"H1","orderNumber":"77","upsales":{},"passengersData":[],"seatsData":[],"insuranceIncluded":true}""",
        OrderHistoryItem::class.java,
    )
    /**
     * An empty references object that only fills InitParams.Data; no assertion reads it.
     */
    private val references = Gson().fromJson("{}", StationsReferencesData::class.java)

    /**
     * JUnit creates a new instance of the class for each test, so these recorders start empty in
     * every test.
     */
    private val rendered = mutableListOf<ViewState>()
    private val routed = mutableListOf<Any>()
    private val requests = mutableListOf<String>()

    /**
     * Only render is recorded; the progress and dialog calls do nothing.
     */
    private val view = object : OrderDetailsContract.View {
        override fun render(viewState: ViewState) { rendered += viewState }
        override fun showProgressDialog() = Unit
        override fun hideProgressDialog() = Unit
        override fun showErrorDialog(message: String) = Unit
        override fun showErrorDialog(messageResId: Int) = Unit
        override fun showDialog(titleResId: Int, messageResId: Int) = Unit
        override fun showDialog(messageResId: Int) = Unit
    }

    private val interactor = object : OrderDetailsInteractor {
        // Logs the hash together with the triggeredByUser flag and always answers the same order.
        // Every load seen in these tests is expected with false.
        override fun getOrderData(orderHash: String, triggeredByUser: Boolean): Single<InitParams.Data> {
            requests += "order $orderHash $triggeredByUser"
            return Single.just(InitParams.Data(order, references))
        }
        // The link embeds the link type's name, so a request for BLANK_LINK yields a URL ending in
        // /BLANK_LINK. The route assertions can therefore tell which type the presenter asked for.
        override fun getOrderLink(orderHash: String, orderLinkType: OrderLinkType) = Single.just("https://link/$orderLinkType")
        // This pair becomes the two arguments of ShowOrderManagementDisabledMessage in the order
        // management test.
        override fun getContactInfo() = Single.just("mail" to "phone")
    }

    private val bookingUpsaleInteractor = object : BookingUpsaleInteractor {
        // Never emits, so if a call reaches it, nothing completes and nothing is recorded.
        override fun setOrderPaid(orderId: String, transport: Product.Transport): Single<BookingOrderPaidResult> =
            Single.never()
        // Records the order id and the transport; the cancellation test expects
        // Product.Transport.Train.
        override fun cancelBooking(orderId: String, transport: Product.Transport): Single<BookingCancelResult> {
            requests += "cancel $orderId $transport"
            return Single.just(BookingCancelResult.Success)
        }
    }

    /**
     * Records only the routes the tests check: tickets, the payment config, the blank link and the
     * order page. Every other route does nothing.
     */
    private val router = object : TrainOrderDetailsRouter {
        override fun start() = Unit
        override fun toDetails() = Unit
        override fun toTickets(orderHistoryItem: OrderHistoryItem) { routed += "tickets ${orderHistoryItem.hash}" }
        override fun toRefund(orderHistoryItem: OrderHistoryItem, tickets: List<OrderPassengerItemData>) = Unit
        override fun toRefundConfirmation(
            orderHash: String,
            hasSpecialRefundConditions: Boolean,
            refundDetails: List<RefundAmountDetails>,
            ticketNumber: String?,
            tickets: List<OrderPassengerItemData>,
        ) = Unit
        override fun toBookingUpsaleCardPayment(paymentScreenConfig: TrainPaymentScreenConfig) { routed += paymentScreenConfig }
        override fun exit() = Unit
        override fun back() = Unit
        override fun loadBlankLink(url: String) { routed += "blank $url" }
        override fun loadOrderPage(url: String) { routed += "page $url" }
    }

    /** Collaborators that these jobs don't reach: any call answers nothing. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * The analytics, BDUI and app-info collaborators are dynamic proxies that return null from
     * every call. A method with a primitive return type would throw through such a proxy, so the
     * actions tested here are expected not to depend on them.
     */
    private fun presenter(initParams: InitParams) = OrderDetailsPresenter(
        view, initParams, interactor, bookingUpsaleInteractor, router, TrainPaymentScreenConfigMapper(),
        unused<OrderDetailsAnalytics>(), unused<BduiProvider<TrainOrderDetailsAreaPosition>>(), unused<ApplicationInfoProvider>(),
    )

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
    fun `order opened by hash loads and shows its content, refresh asks again`() {
        // Hash params make the presenter fetch the order through getOrderData. The other tests
        // hand it an already loaded order in Data params.
        val presenter = presenter(InitParams.Hash("H1"))

        presenter.onRefreshStatusInitially()

        // Loading must be the first render, and exactly one Content render must follow, carrying
        // the fetched order.
        assertEquals(ViewState.Loading, rendered.first())
        assertEquals(order, (rendered.filterIsInstance<ViewState.Content>().single()).orderHistoryItem)
        assertEquals(listOf("order H1 false"), requests)
    }

    /** The e-ticket (boarding pass) opens as the order's blank link; the tickets screen opens for the order. */
    @Test
    fun `tickets and the boarding pass open from the loaded order`() {
        // Every test calls onRefreshStatusInitially before the actions, including tests that start
        // from Data params.
        val presenter = presenter(InitParams.Data(order, references))
        presenter.onRefreshStatusInitially()

        presenter.onOrderTicketsPressed()
        presenter.onSaveBoardingPassPressed()

        // The order matters: the tickets route comes first, then the blank link that comes from
        // getOrderLink with BLANK_LINK.
        assertEquals(listOf("tickets H1", "blank https://link/BLANK_LINK"), routed)
    }

    @Test
    fun `pay by card opens the booking upsale payment for the order`() {
        val presenter = presenter(InitParams.Data(order, references))
        presenter.onRefreshStatusInitially()

        presenter.onPayByCardClicked()

        // single() fails if the presenter routes anything else. The config carries the order's
        // hash and its insuranceIncluded flag.
        val config = routed.single() as TrainPaymentScreenConfig
        assertEquals("H1", config.hash)
        assertEquals(true, config.insuranceInclude)
    }

    /** A booked, unpaid order is cancelled once the user confirms, and the order is loaded again. */
    @Test
    fun `confirmed cancellation cancels the booking and reloads the order`() {
        val presenter = presenter(InitParams.Data(order, references))
        presenter.onRefreshStatusInitially()
        // Clears the initial load so that only the calls made by the cancel step are compared.
        requests.clear()

        presenter.onCancelOrderConfirmationClicked()

        // The cancel goes through the booking upsale interactor with the order hash as the id. The
        // order is then fetched again with triggeredByUser false.
        assertEquals(listOf("cancel H1 ${Product.Transport.Train}", "order H1 false"), requests)
    }

    /** Order management opens the order's page on the website; the notice that in-app management is off shows once. */
    @Test
    fun `order management opens the order page on the website`() {
        val presenter = presenter(InitParams.Data(order, references))
        presenter.onRefreshStatusInitially()

        presenter.onOrderManagementPressed()
        // The info request is sent twice, but rendered must hold one disabled-message effect built
        // from getContactInfo's pair.
        presenter.onOrderManagementInfoRequested()
        presenter.onOrderManagementInfoRequested()

        assertEquals(listOf("page https://link/ORDER_PAGE"), routed)
        assertEquals(
            listOf(ViewState.UiEffect.ShowOrderManagementDisabledMessage("mail", "phone")),
            rendered.filterIsInstance<ViewState.UiEffect.ShowOrderManagementDisabledMessage>(),
        )
    }
}
