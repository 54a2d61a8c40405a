/*
 * Drives the train order details screen: it turns an order, either passed in ready or fetched by
 * hash, into view states, and sends user actions to analytics, the router and the interactors.
 * Loading starts in onViewAttach. That method renders a first state, refreshes the order status
 * and, separately, fetches the BDUI area on a coroutine scope. Every successful order load
 * replaces the shared params field, and all later content states and click handlers read the order
 * from it. Rx requests run on the io scheduler, deliver on the main thread and are added to
 * disposables.
 */
package ru.torbetra.train.order_details.details

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.booking_upsale_payment.domain.BookingCancelResult
import ru.torbetra.booking_upsale_payment.domain.BookingUpsaleInteractor
import ru.torbetra.booking_upsale_payment.presentation.mappers.TrainPaymentScreenConfigMapper
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.models.Product
import ru.torbetra.train.core.api.common.ACSType
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.core.api.order.history.OrderHistoryItemGroupType
import ru.torbetra.train.core.api.order.links.OrderLinkType
import ru.torbetra.train.core.api.order.status.OrderOuterStatusType
import ru.torbetra.train.order_details.R
import ru.torbetra.train.order_details.base.BasePresenterImpl
import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter
import ru.torbetra.train.order_details.bdui.TrainOrderDetailsAreaPosition
import ru.torbetra.train.order_details.bdui.getAreaName
import ru.torbetra.train.order_details.details.OrderDetailsContract.InitParams
import ru.torbetra.train.order_details.details.OrderDetailsContract.ViewState

internal class OrderDetailsPresenter(
    private val view: OrderDetailsContract.View,
    private val initParams: OrderDetailsContract.InitParams,
    private val interactor: OrderDetailsInteractor,
    private val bookingUpsaleInteractor: BookingUpsaleInteractor,
    private val router: TrainOrderDetailsRouter,
    private val paymentScreenConfigMapper: TrainPaymentScreenConfigMapper,
    private val analytics: OrderDetailsAnalytics,
    private val bduiProvider: BduiProvider<TrainOrderDetailsAreaPosition>,
    private val applicationInfoProvider: ApplicationInfoProvider,
) : BasePresenterImpl<OrderDetailsContract.View>(view, router),
    OrderDetailsContract.Presenter {

    /**
     * Set once the order management disabled message has been rendered; after that, later info
     * requests render nothing for the presenter's lifetime.
     */
    private var isOrderManagementDisabledMessageShown = false
    /**
     * Set after every successful order load, so a later initial refresh no longer asks for the
     * refund screen, even in the return ticket flow.
     */
    private var isRefundScreenShown = false

    /**
     * Main-thread coroutine scope used only for the BDUI request; it is cancelled in onDestroy.
     */
    private val scope = MainScope()

    override fun onViewAttach() {
        onRefreshStatusInitially()
        initBdui()
    }

    /**
     * There are two start modes. Data already carries the order, so params is set and content is
     * rendered at once. Hash carries only the key, so Loading is rendered and params stays unset
     * until the first successful load. Example: Hash with isReturnTicketFlow true gives Loading, a
     * non-forced request without content-update error handling, and a request to show the refund
     * screen after loading.
     */
    override fun onRefreshStatusInitially() {
        val orderHash: String
        val viewState: ViewState
        val isReturnTicketFlow: Boolean

        when (initParams) {
            is InitParams.Data -> {
                params = initParams
                orderHash = initParams.orderHistoryItem.hash
                // The second argument reports whether the order has a booking upsale; the Hash
                // branch cannot know this yet and passes false.
                analytics.trackShow(orderHash, params.orderHistoryItem.upsales.bookingUpsale != null)
                viewState = createContentViewState(initParams)
                isReturnTicketFlow = false
            }

            is InitParams.Hash -> {
                orderHash = initParams.orderHash
                analytics.trackShow(orderHash, false)
                isReturnTicketFlow = initParams.isReturnTicketFlow
                viewState = ViewState.Loading
            }
        }

        view.render(viewState)

        val isOrderStatusUpdateForce = false
        // True only in the Data branch; it makes a failed request keep the rendered content
        // instead of replacing it with the error state.
        val isContentViewStateUpdate = viewState is ViewState.Content
        val isShowRefundScreenAfterParamsLoad = isReturnTicketFlow && !isRefundScreenShown
        requestOrderStatus(
            orderHash,
            isOrderStatusUpdateForce,
            isContentViewStateUpdate,
            isShowRefundScreenAfterParamsLoad,
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        scope.cancel()
    }

    private fun initBdui() {
        scope.launch {
            // The area name depends on applicationInfoProvider.isPtt. The resolved area is
            // rendered as a ShowBdui effect, independently of the order load; no position counts
            // as UNKNOWN.
            val areaPosition = getAreaName(applicationInfoProvider.isPtt)
            view.render(
                ViewState.UiEffect.ShowBdui(
                    bduiProvider.getAreaPosition(areaPosition) ?: TrainOrderDetailsAreaPosition.UNKNOWN
                )
            )
        }
    }

    /**
     * Latest loaded order data. Every click handler and showOrderCancellingStatus read it, so they
     * throw UninitializedPropertyAccessException if called before a Hash-started screen has loaded
     * once.
     */
    private lateinit var params: InitParams.Data

    /**
     * Derives all flags from the order. Refund needs an ACTIVE group and a passenger not yet
     * returned. Refresh needs a passenger that is not RETURNED and a non-EU ACS type. The order
     * can be managed when its status is known, that is unless some passenger is UNKNOWN. The cancel-in-progress flag always starts
     * false; showOrderCancellingStatus overrides it.
     */
    internal fun createContentViewState(newParams: InitParams.Data): ViewState.Content {
        return ViewState.Content(
            orderHistoryItem = newParams.orderHistoryItem,
            referencesData = newParams.referencesData,
            isCanRefund = isCanRefund(newParams.orderHistoryItem),
            isCanRefreshStatus = isCanRefreshStatus(newParams.orderHistoryItem),
            isCanManageOrder = areOrderStatusesKnown(newParams.orderHistoryItem.passengersData),
            isOrderCancelInProgress = false,
        )
    }

    private fun requestOrderStatus(
        orderHash: String,
        isOrderStatusUpdateForce: Boolean,
        isContentViewStateUpdate: Boolean,
        isShowRefundScreenAfterParamsLoad: Boolean = false
    ) {
        // doOnSubscribe and doFinally bracket the request with StatusUpdating and StatusUpdated
        // effects. On success, params is replaced and the content state is rendered. Only
        // afterwards, because doAfterSuccess fires after the downstream consumers,
        // ShowOrderRefundScreen is rendered. It carries isShowRefundScreenAfterParamsLoad and is
        // rendered even when that flag is false.
        val disposable =
            interactor.getOrderData(orderHash, isOrderStatusUpdateForce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.render(ViewState.UiEffect.StatusUpdating) }
                .doFinally { view.render(ViewState.UiEffect.StatusUpdated) }
                .doAfterSuccess {
                    isRefundScreenShown = true
                    view.render(ViewState.UiEffect.ShowOrderRefundScreen(isShowRefundScreenAfterParamsLoad))
                }
                .doOnSuccess { params = it }
                .map { createContentViewState(it) }
                .cast(ViewState::class.java)
                .onErrorResumeNext { error ->
                    when {
                        // Errors are mapped in this order. A restricted order renders AuthError. A
                        // forced refresh shows the error through handleError and then fails into
                        // the logging callback. A content update fails silently, so the current
                        // content stays. Only an initial load from Loading renders the Error
                        // state.
                        error is OrderDataRestrictedException ->
                            Single.just(ViewState.AuthError)

                        isOrderStatusUpdateForce -> {
                            handleError(error)
                            Single.error(error)
                        }

                        isContentViewStateUpdate ->
                            Single.error(error)

                        else ->
                            Single.just(ViewState.Error)
                    }
                }
                .subscribe(
                    {
                        view.render(it)
                    },
                    {
                        // Reached only by forced or content-update failures, which render nothing
                        // further here.
                        it.printStackTrace()
                    }
                )

        disposables.add(disposable)
    }

    override fun onRefreshStatus() {
        // Checks only the passengers, not the ACS type that isCanRefreshStatus also applies; if
        // every passenger is RETURNED, the tap does nothing.
        if (isStatusUpdateAvailable(params.orderHistoryItem.passengersData)) {
            analytics.trackRefreshStatus(params.orderHistoryItem.hash)
            // Forced, so failures reach handleError; as a content update, the current screen stays
            // on failure.
            val isOrderStatusUpdateForce = true
            val isContentViewStateUpdate = true
            requestOrderStatus(
                params.orderHistoryItem.hash,
                isOrderStatusUpdateForce,
                isContentViewStateUpdate
            )
        }
    }

    override fun onSaveBoardingPassPressed() {
        analytics.trackLoadTicket()
        requestOrderLinks(params.orderHistoryItem.hash, OrderLinkType.BLANK_LINK)
    }

    /**
     * Shows a progress dialog while the request runs and logs the link type on success. It then
     * opens the URL through the router method matching that type; failures go to handleError.
     */
    private fun requestOrderLinks(orderHash: String, orderLinkType: OrderLinkType) {
        val disposable =
            interactor.getOrderLink(orderHash, orderLinkType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showProgressDialog() }
                .doFinally { view.hideProgressDialog() }
                .doOnSuccess { analytics.trackOpenUrl(orderLinkType.toString()) }
                .subscribe(
                    {
                        when (orderLinkType) {
                            OrderLinkType.ORDER_PAGE -> router.loadOrderPage(it)
                            OrderLinkType.BLANK_LINK -> router.loadBlankLink(it)
                        }
                    },
                    { handleError(it) }
                )

        disposables.add(disposable)
    }

    override fun onOrderTicketsPressed() {
        analytics.trackPassengerDetails()
        router.toTickets(params.orderHistoryItem)
    }

    /**
     * Already returned passengers (RETURNED or RETURNED_PLACE) are dropped first. Routing to
     * refund needs at least one remaining passenger whose canReturnBlank() is true. Otherwise
     * archived orders get one no-online-refund message and all other orders a different message
     * resource.
     */
    override fun onRefundTicketsPressed() {
        val filteredPassengers =
            params.orderHistoryItem.passengersData.filter { filterTicketsForRefund(it) }
        when {
            filteredPassengers.any { it.canReturnBlank() } -> {
                router.toRefund(params.orderHistoryItem, filteredPassengers)
            }

            params.orderHistoryItem.groupType == OrderHistoryItemGroupType.ARCHIVE -> {
                view.showDialog(
                    R.string.rt_no_online_refund_dialog_title,
                    R.string.rt_no_online_refund_dialog_message
                )
            }

            else -> {
                view.showDialog(
                    R.string.rt_no_online_refund_dialog_title,
                    R.string.rt_no_online_refund_dialog_only_rzd_message
                )
            }
        }
    }

    override fun onOrderManagementPressed() =
        requestOrderLinks(params.orderHistoryItem.hash, OrderLinkType.ORDER_PAGE)

    /**
     * The contact info pair fills the first and second arguments of the message effect. The filter
     * reads the flag when the result arrives, so a response that comes after the message was shown
     * completes empty and renders nothing.
     */
    override fun onOrderManagementInfoRequested() {
        val disposable = interactor.getContactInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !isOrderManagementDisabledMessageShown }
            .doOnSuccess { isOrderManagementDisabledMessageShown = true }
            .map { ViewState.UiEffect.ShowOrderManagementDisabledMessage(it.first, it.second) }
            .subscribe(
                { view.render(it) },
                { it.printStackTrace() }
            )

        disposables.add(disposable)
    }

    override fun onPayByCardClicked() {
        analytics.trackUpsaleCardPaymentClicked(params.orderHistoryItem.hash)

        // The payment screen config is built from the currently loaded order.
        router.toBookingUpsaleCardPayment(paymentScreenConfigMapper.map(params.orderHistoryItem))
    }

    /**
     * The view expands the deal's paragraphs itself; the presenter has nothing to load or track.
     */
    override fun onShowBookingUpsaleDealClicked() = Unit

    /**
     * Only tracks the click; the cancellation itself starts in onCancelOrderConfirmationClicked.
     */
    override fun onCancelOrderClicked() {
        analytics.trackCancelBookingUpsaleClicked(params.orderHistoryItem.hash)
    }

    override fun onCancelOrderConfirmationClicked() {
        val orderHash = params.orderHistoryItem.hash
        analytics.trackCancelBookingConfirmClick(orderHash)
        // The failure alert text is taken from the order before the request starts, so a later
        // change to params does not affect it. Missing parts become null and are shown as empty
        // strings. Paragraphs are joined with newlines, so two paragraphs become two lines.
        val title = params.orderHistoryItem.upsales.bookingUpsale
            ?.detailView?.alerts?.cancelFail?.title
        val message = params.orderHistoryItem.upsales.bookingUpsale
            ?.detailView?.alerts?.cancelFail?.paragraphs
            ?.joinToString(separator = "\n")
        bookingUpsaleInteractor
            .cancelBooking(orderHash, Product.Transport.Train)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showOrderCancellingStatus(true) }
            .doFinally { showOrderCancellingStatus(false) }
            .subscribe(
                {
                    when (it) {
                        BookingCancelResult.Success -> {
                            // Reloads the order without forcing; as a content update, a failed
                            // reload leaves the current content shown.
                            requestOrderStatus(
                                orderHash = orderHash,
                                isOrderStatusUpdateForce = false,
                                isContentViewStateUpdate = true,
                            )
                        }

                        is BookingCancelResult.Error -> {
                            showBookingCancellationError(title, message)
                        }
                    }
                },
                {
                    showBookingCancellationError(title, message)
                    it.printStackTrace()
                }
            )
            .also {
                disposables.add(it)
            }
    }

    override fun onCancelOrderContinueShown() {
        analytics.trackCancelBookingContinueShown(params.orderHistoryItem.hash)
    }

    override fun onCancelOrderStopClicked() {
        analytics.trackCancelBookingStopClick(params.orderHistoryItem.hash)
    }

    /**
     * True for passengers not yet returned. RETURNED_PLACE counts as returned here but not in
     * isStatusUpdateAvailable. Example: passengers RETURNED and RETURNED_PLACE give no refundable
     * ticket, yet they still allow a status refresh.
     */
    private fun filterTicketsForRefund(passengerData: OrderPassengerItemData) =
        passengerData.outerStatusCode !in setOf(
            OrderOuterStatusType.RETURNED,
            OrderOuterStatusType.RETURNED_PLACE
        )

    private fun isCanRefund(it: OrderHistoryItem) =
        it.groupType == OrderHistoryItemGroupType.ACTIVE && hasTicketsForRefund(it.passengersData)

    private fun isCanRefreshStatus(orderHistoryItem: OrderHistoryItem) =
        isStatusUpdateAvailable(orderHistoryItem.passengersData) && orderHistoryItem.acsType != ACSType.EU

    private fun hasTicketsForRefund(passengersData: List<OrderPassengerItemData>) =
        passengersData.any { filterTicketsForRefund(it) }

    private fun isStatusUpdateAvailable(passengersData: List<OrderPassengerItemData>) =
        passengersData.any { it.outerStatusCode != OrderOuterStatusType.RETURNED }

    /**
     * An empty passenger list counts as known, because none is true when there are no elements.
     */
    private fun areOrderStatusesKnown(passengersData: List<OrderPassengerItemData>) =
        passengersData.none { it.outerStatusCode == OrderOuterStatusType.UNKNOWN }

    /**
     * Rebuilds the full content state from params, so only the cancel flag differs from a fresh
     * render.
     */
    private fun showOrderCancellingStatus(isOrderCancelInProgress: Boolean) {
        view.render(
            createContentViewState(
                newParams = params
            ).copy(isOrderCancelInProgress = isOrderCancelInProgress)
        )
    }

    private fun showBookingCancellationError(
        title: String?,
        message: String?
    ) {
        view.render(
            OrderDetailsContract.ViewState.UiEffect.ShowBookingCancellationError(
                title = title.orEmpty(),
                message = message.orEmpty(),
            )
        )
        // Tracked after every rendered cancellation error, whether it comes from an Error result
        // or a failed request.
        analytics.trackCancelBookingErrorShown(params.orderHistoryItem.hash)
    }
}
