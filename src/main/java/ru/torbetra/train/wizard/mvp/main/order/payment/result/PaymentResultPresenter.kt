/*
 * Holds the payment type value that success analytics reports as plain SBP.
 */
package ru.torbetra.train.wizard.mvp.main.order.payment.result

import android.os.CountDownTimer
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.torbetra.analytics.api.RevenueInfo
import ru.torbetra.analytics.api.Tracker
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.MtpModalEvent
import ru.torbetra.analytics.api.event.TrainSuccessPromocodeChooseDate
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.analytics.api.hotel_banner.HotelBannerAnalytics
import ru.torbetra.analytics.api.success.AllSuccessAnalytics
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.core.ext.FeedSearchParams
import ru.torbetra.foundation.models.Product
import ru.torbetra.network.api.legacy.model.ErrorResponse
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.core.api.order.links.OrderLinkType
import ru.torbetra.train.core.api.order.links.OrderLinksRequest
import ru.torbetra.train.core.api.order.status.OrderStatusRequest
import ru.torbetra.train.core.api.order.status.OrderStatusResponse
import ru.torbetra.train.core.api.payment.status.PaymentStatus
import ru.torbetra.train.core.api.payment.status.PaymentStatusRequest
import ru.torbetra.train.core.api.payment.status.PaymentStatusResponse
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.PurchaseType
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.core.utils.RxSchedulers
import ru.torbetra.train.core.utils.sendSuccessChooseDateAnalytics
import ru.torbetra.train.core.utils.sendTrainSuccessLoadedAnalytics
import ru.torbetra.train.core.utils.sendTrainSuccessMtpInfoEvent
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.domain.main.SearchIdProvider
import ru.torbetra.train.wizard.domain.main.bdui.TrainSuccessBduiAreaPosition
import ru.torbetra.train.wizard.domain.main.bdui.getAreaName
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain
import ru.torbetra.train.wizard.model.analytics.Event
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.ui.main.order.payment.result.TrainWizardActivityMtpResult
import timber.log.Timber

internal const val SBP_GATELINE = "sbp_gateline"

/*
 * Drives the screen shown after payment. On first load it polls the payment status of one order,
 * or two when `isTransfer` is set, until both leave WAIT. It then loads the order status and shows
 * the tickets, or maps the failure to an error view. `disposables` holds the one running request,
 * and its size also tells `onBackPressed` whether a request is in flight. `scope` runs BDUI
 * collection and display. `orderInfo` and `references` are filled only on success. `setRouter` and
 * `setInitParams` must be called before `onFirstAttachLoad`, because loading reads `initParams`
 * and every exit uses `router`.
 */
/**
 * Codes carried by the `ErrorResponse` values built in the polling chain; `handleErrorScreenData`
 * switches on them to pick the error view, and any other code falls to the reload view.
 */
private const val PAYMENT_ERROR = "prp_payment_error"
private const val TIMEOUT_ERROR = "prp_timeout_error"
private const val UNKNOWN_ERROR = "prp_unknown_error"

/**
 * Pattern for the remaining time on the progress countdown: minutes without padding, then
 * two-digit seconds.
 */
private const val PROGRESS_TIME_FORMAT = "m:ss"
/**
 * One limit shared by polling and the countdown. Polling stops once 180 seconds have passed since
 * the chain was built. With a 5-second pause after each poll, that allows at most about 36 polls,
 * fewer when requests are slow.
 */
private const val MAX_REPEAT_TIME_SEC = 180

class PaymentResultPresenter @Inject constructor(
    private val view: PaymentResultContract.View,
    private val bookingResult: BookingResult,
    private val newOrderParams: NewOrderParams,
    private val rxSchedulers: RxSchedulers,
    private val trainService: TrainService,
    private val configStorage: ConfigStorage,
    private val prefs: Prefs,
    private val resourceManager: ResourceManager,
    private val isPtt: Boolean,
    private val hotelBannerAnalytics: HotelBannerAnalytics,
    private val bduiProvider: BduiProvider<TrainSuccessBduiAreaPosition>,
    private val bduiSolutionIO: BduiSolutionIO,
    private val mtpConfigHolder: MtpConfigHolder,
    private val searchIdProvider: SearchIdProvider
) : PaymentResultContract.Presenter {

    /**
     * Late-initialised, so any navigation before `setRouter` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var router: Router
    /**
     * Read by `requestPaymentStatus` and by `saveTicketOne`/`saveTicketTwo`, so it must be set
     * before the first load.
     */
    private lateinit var initParams: PaymentResultContract.InitParams

    /**
     * Emptied by `clear()` in every result handler, so `size() == 0` means no request is running;
     * `onBackPressed` depends on this to ignore back while polling or saving.
     */
    private val disposables = CompositeDisposable()
    /**
     * Main-thread coroutine scope for collecting BDUI output and showing BDUI; `onDestroy` cancels
     * it, which ends the collector.
     */
    private val scope = MainScope()
    private var progressTimer: CountDownTimer? = null

    /**
     * Assigned only in `handleSuccessScreenData`. `onShareBtnClick` and the transfer branch of
     * `onSaveTicketClick` read it, so they throw if called before success data arrives.
     */
    private lateinit var orderInfo: TransferPair<OrderHistoryItem>
    private lateinit var references: TransferPair<StationsReferencesData>

    override fun setRouter(router: Router) {
        this.router = router
    }

    override fun setInitParams(initParams: PaymentResultContract.InitParams) {
        this.initParams = initParams
    }

    /**
     * Starts the BDUI collector before any request, so links raised by BDUI blocks always reach
     * the view. It also starts the countdown text, hides every indicator and starts polling; the
     * full-screen progress reappears through `doOnSubscribe` in `requestPaymentStatus`.
     */
    override fun onFirstAttachLoad() {
        AnalyticsTrain.sendEvent(Event.PaymentStatusScreen.Show)
        scope.launch {
            // `collect` suspends for the life of the flow, so this coroutine keeps running until
            // `scope` is cancelled.
            bduiSolutionIO.outputFlow.collect(::handleBduiSolutionOutput)
        }
        setFullScreenProgressData()
        view.showFullScreenProgress(false)
        view.showProgress(false)
        view.showReloadView(false)
        view.showLoading()
        requestPaymentStatus()
    }

    /**
     * Only the two link outputs cause an action. The remaining cases are listed with `Unit` so the
     * `when` stays exhaustive and a new output type fails to compile here.
     */
    private fun handleBduiSolutionOutput(bduiSolutionOutput: BduiSolutionOutput) {
        when (bduiSolutionOutput) {
            is BduiSolutionOutput.OpenExternalLink -> view.handleExternalLink(bduiSolutionOutput.link)
            is BduiSolutionOutput.OpenInternalLink -> view.handleDeepLink(
                bduiSolutionOutput.link,
                bduiSolutionOutput.deepLinkParams
            )
            BduiSolutionOutput.BduiError, BduiSolutionOutput.BduiEmpty, is BduiSolutionOutput.ReloadBlackBox,
            is BduiSolutionOutput.OnScroll, is BduiSolutionOutput.OpenBduiArea, is BduiSolutionOutput.OpenSuggest -> Unit
        }
    }

    // region PaymentResultContract.Presenter

    override fun onMyOrdersClick() {
        AnalyticsTrain.sendEvent(Event.SuccessScreen.GoToMyOrders)
        onBeforeScreenLeaving()
        router.newRootScreen("order_list_screen")
    }

    override fun onSaveTicketClick() {
        // A transfer lets the user choose between both orders; a single order goes straight to
        // saving the first ticket.
        if (newOrderParams.isTransfer) view.showTransferTickets(orderInfo, references)
        else saveTicketOne()
        AnalyticsTrain.sendEvent(Event.SuccessScreen.OpenTicket)
    }

    override fun saveTicketOne() {
        saveTicket(initParams.orderHash.first)
    }

    override fun onShareBtnClick() {
        view.shareTripInfo(
            orderInfo,
            references,
            newOrderParams.bookingResult.purchaseType == PurchaseType.BOOKING
        )
    }

    override fun saveTicketTwo() {
        saveTicket(initParams.orderHash.second)
    }

    override fun onSupportClick() {
        onBeforeScreenLeaving()
        router.newRootScreen("support_screen")
    }

    override fun onReloadClick() {
        AnalyticsTrain.sendEvent(Event.PaymentStatusScreen.ManualRefresh)
        requestPaymentStatus()
    }

    /**
     * Resets the shared booking state. Every exit path (my orders, support, new search, back)
     * calls this before navigating.
     */
    override fun onBeforeScreenLeaving() {
        newOrderParams.clear()
        bookingResult.clear()
    }

    override fun onClickNewSearch() {
        onBeforeScreenLeaving()
        router.backToScreen("main_screen")
    }

    override fun onSelectReturnTicketDateClick(feedSearchParams: FeedSearchParams?) {
        UserWay.send(TrainSuccessPromocodeChooseDate())
        // With no search params there is nothing to prefill a return calendar with, so the user
        // gets the plain new-search flow instead.
        if (feedSearchParams != null) view.showReturnCalendar()
        else onClickNewSearch()
    }

    /**
     * Sends click analytics from the action's own event, then closes the activity with a result
     * the MTP caller acts on; `onToNextMtpOfferSegmentClick` does the same with a different
     * result.
     */
    override fun onToMtpDetailsClick(action: MtpConfig.Notification.Action) {
        with(action.event) {
            sendTrainSuccessMtpInfoEvent(
                eventName = name.value,
                eventType = MtpModalEvent.MtpEventType.Click,
                searchId = searchIdProvider.getSearchId(),
                analyticsParams = params
            )
        }
        view.finishActivityWithMtpResult(TrainWizardActivityMtpResult.GoToMtpOfferDetails)
    }

    override fun onToNextMtpOfferSegmentClick(action: MtpConfig.Notification.Action) {
        with(action.event) {
            sendTrainSuccessMtpInfoEvent(
                eventName = name.value,
                eventType = MtpModalEvent.MtpEventType.Click,
                searchId = searchIdProvider.getSearchId(),
                analyticsParams = params
            )
        }
        view.finishActivityWithMtpResult(TrainWizardActivityMtpResult.BuyNextOfferSegment)
    }

    override fun onCloseMtpDialogClick(analyticsEvent: MtpConfig.Notification.AnalyticsEvent) {
        sendTrainSuccessMtpInfoEvent(
            eventName = analyticsEvent.name.value,
            eventType = MtpModalEvent.MtpEventType.Click,
            searchId = searchIdProvider.getSearchId(),
            analyticsParams = analyticsEvent.params
        )
    }

    override fun showMtpInfo() {
        // Returns silently when either the config or its success notification is absent, so
        // neither the "shown" event nor the dialog appears.
        val mtpConfig = mtpConfigHolder.mtpConfig ?: return
        val mtpNotification = mtpConfig.successNotification ?: return
        sendTrainSuccessMtpInfoEvent(
            eventName = mtpNotification.onShowEvent.name.value,
            eventType = MtpModalEvent.MtpEventType.Shown,
            searchId = searchIdProvider.getSearchId(),
            analyticsParams = mtpNotification.onShowEvent.params
        )
        view.showMtpInfo(mtpNotification)
    }

    override fun isPromocodeEnabled() = configStorage.get().isSharePromocodeEnabled

    // endregion

    // region Analytics methods

    override fun sendShowTrainSuccessAnalytics() {
        sendTrainSuccessLoadedAnalytics()
    }

    override fun sendChooseDateAnalytics() {
        sendSuccessChooseDateAnalytics()
    }

    override fun sendIxreNiaAnalytics() {
        // Feedback analytics are sent only for `isPtt` flows, tagged with the purchase type.
        if (isPtt) sendIxreNiaTrainSuccessEvent(bookingResult.purchaseType)
    }

    // endregion

    override fun onBackPressed() {
        // The first branch only hides the transfer chooser. The second leaves only when no request
        // is running, so back does nothing while polling or saving. With an MTP config present,
        // the activity finishes back into the MTP flow instead of returning to the main screen.
        when {
            view.isTransferTicketsShown -> view.hideTransferTickets()
            disposables.size() == 0 -> {
                onBeforeScreenLeaving()
                if (mtpConfigHolder.mtpConfig == null) {
                    router.backToScreen("main_screen")
                } else {
                    view.finishActivityWithMtpResult(TrainWizardActivityMtpResult.GoToMtpOfferDetails)
                }
            }
        }
    }

    override fun onFirstViewAttach() = Unit

    override fun onViewAttach() = Unit

    override fun onDestroy() {
        // After `dispose()` the composite also disposes anything added to it later, and cancelling
        // `scope` stops BDUI collection.
        disposables.dispose()
        scope.cancel()
        progressTimer?.cancel()
    }

    private fun requestPaymentStatus() {
        // The schedulers are applied before `doOnSubscribe`, so the progress is shown on the main
        // thread. Both handlers clear `disposables`, which releases the back button.
        val disposable = getOrderStatusObservable(initParams)
            .compose(rxSchedulers.applySchedulers())
            .doOnSubscribe { view.showFullScreenProgress(true) }
            .doOnComplete { Timber.d("PaymentStatus onCompleted") }
            .subscribe(::handleSuccessScreenData, ::handleErrorScreenData)
        disposables.add(disposable)
    }

    /**
     * Builds the full status pipeline. With a `paymentId` it polls payment status and then loads
     * order status; without one it loads order status directly.
     */
    private fun getOrderStatusObservable(initParams: PaymentResultContract.InitParams): Observable<TransferPair<InvokeResult<OrderStatusRequest, OrderStatusResponse, StationsReferencesData>>> {
        // Captured once per call, so repeat and retry share one 180-second window; a manual reload
        // builds a new chain and gets a fresh window.
        val start = System.currentTimeMillis()
        val orderHash = initParams.orderHash

        return initParams.paymentId?.let { paymentId ->
            getPaymentStatus(orderHash, paymentId)
                .repeatWhen { observable ->
                    observable.flatMap {
                        // Example: a request completing 183 seconds after `start` gives 183, which
                        // is not below 180, so the chain fails with `TIMEOUT_ERROR`.
                        val seconds = ((System.currentTimeMillis() - start) / 1000).toInt()
                        Timber.d("PaymentStatus repeat: %d sec", seconds)
                        if (seconds < MAX_REPEAT_TIME_SEC) {
                            Observable.just(true).delay(5, TimeUnit.SECONDS)
                        } else {
                            Observable.error<Boolean>(
                                ErrorResponse(
                                    TIMEOUT_ERROR,
                                    resourceManager.getString(R.string.order_result_error_timeout),
                                    "timeout"
                                )
                            )
                        }
                    }
                }
                .retryWhen { observable ->
                    observable.flatMap {
                        val seconds = ((System.currentTimeMillis() - start) / 1000).toInt()
                        Timber.d("PaymentStatus retry: %d sec", seconds)
                        if (seconds < MAX_REPEAT_TIME_SEC) {
                            Observable.just(true).delay(5, TimeUnit.SECONDS)
                        } else {
                            Observable.error<Boolean>(
                                ErrorResponse(
                                    TIMEOUT_ERROR,
                                    resourceManager.getString(R.string.order_result_error_timeout),
                                    "timeout"
                                )
                            )
                        }
                    }
                }
                .filter { result ->
                    result.first.data.status != PaymentStatus.WAIT &&
                            (!newOrderParams.isTransfer || result.second?.data?.status != PaymentStatus.WAIT)
                }
                .take(1)
                .flatMap { paymentStatus ->
                    val statusOne = paymentStatus.first.data.status
                    val statusTwo = paymentStatus.second?.data?.status
                    Timber.d(
                        "new paymentStatusOne: %s paymentStatusTwo: %s",
                        statusOne,
                        statusTwo
                    )
                    // A transfer needs agreement. SUCCESS on both loads the order status, and
                    // ERROR on both becomes a payment error. A mix such as SUCCESS with ERROR
                    // becomes an unknown error carrying the first order's message. Without a
                    // transfer only `statusOne` decides.
                    when {
                        statusOne == PaymentStatus.SUCCESS &&
                                (!newOrderParams.isTransfer || statusTwo == PaymentStatus.SUCCESS) -> {
                            getOrderStatus(orderHash)
                        }
                        statusOne == PaymentStatus.ERROR &&
                                (!newOrderParams.isTransfer || statusTwo == PaymentStatus.ERROR) -> {
                            Observable.error(
                                ErrorResponse(
                                    PAYMENT_ERROR,
                                    paymentStatus.first.data.message,
                                    "payment error"
                                )
                            )
                        }
                        else -> Observable.error(
                            ErrorResponse(
                                UNKNOWN_ERROR,
                                paymentStatus.first.data.message,
                                "unknown error"
                            )
                        )
                    }
                }
        } ?: getOrderStatus(orderHash)
    }

    /**
     * Unpacks the first order and the optional second into pairs of order info and references. It
     * shows them, starts the BDUI area chosen by `isPtt`, stores both pairs for later clicks, then
     * asks for feedback and a rating.
     */
    internal fun handleSuccessScreenData(
        transferTripResult: TransferPair<InvokeResult<OrderStatusRequest, OrderStatusResponse, StationsReferencesData>>
    ) {
        Timber.d("PaymentStatus onNext")
        // Empties `disposables` so `onBackPressed` sees no running request.
        disposables.clear()
        val orderInfo = TransferPair(
            transferTripResult.first.data.orderInfo,
            transferTripResult.second?.data?.orderInfo
        )

        val orderReferences = TransferPair(
            transferTripResult.first.references,
            transferTripResult.second?.references
        )
        // Revenue is tracked only on the first attach, so showing the data again does not count
        // the purchase twice.
        if (view.isFirstAttach) trackSuccessShownEvent(orderInfo)

        AnalyticsTrain.sendEvent(Event.PaymentStatusScreen.Success)
        view.showFullScreenProgress(false)
        view.showReloadView(false)
        view.showData(orderInfo, orderReferences)
        scope.launch {
            view.showBdui(bduiProvider, bduiProvider.getAreaPosition(getAreaName(isPtt)) ?: TrainSuccessBduiAreaPosition.UNKNOWN)
        }
        this.orderInfo = orderInfo
        this.references = orderReferences
        sendIxreNiaAnalytics()
        view.requestRatingFlow()
    }

    internal fun handleErrorScreenData(throwable: Throwable) {
        Timber.e("PaymentStatus ERROR: %s", throwable.message)
        // Clearing here also lets back navigation work from every error view.
        disposables.clear()

        view.showFullScreenProgress(false)

        // Payment errors show the failed-order view built from the original booking. Timeout and
        // unknown errors show support contacts. Any other failure, including a non-`ErrorResponse`
        // throwable, offers a reload.
        if (throwable is ErrorResponse) {
            when (throwable.errorCode) {
                PAYMENT_ERROR -> {
                    AnalyticsTrain.sendEvent(Event.PaymentStatusScreen.PaymentError)
                    AnalyticsTrain.sendEvent(Event.SuccessScreen.ShowError)
                    hotelBannerAnalytics.trackSuccessScreenPaymentError(Product.Transport.Train)
                    view.showError(
                        resourceManager.getString(R.string.order_result_title_fail),
                        resourceManager.getString(R.string.order_result_fail_msg),
                        bookingResult.bookOrderResult.first.data.bookingResult.order,
                        bookingResult.bookOrderResult.first.references,
                        resourceManager.getString(R.string.order_result_status_not_payed)
                    )
                }
                TIMEOUT_ERROR, UNKNOWN_ERROR -> {
                    AnalyticsTrain.sendEvent(Event.PaymentStatusScreen.PaymentError)
                    AnalyticsTrain.sendEvent(Event.SuccessScreen.ShowUnknownError)
                    hotelBannerAnalytics.trackSuccessScreenUnknownError(Product.Transport.Train)
                    view.showUnknownError(
                        resourceManager.getString(R.string.order_result_error_unknown_title),
                        resourceManager.getString(R.string.order_result_error_unknown_subtitle_first),
                        resourceManager.getString(R.string.order_result_error_unknown_subtitle_second),
                        resourceManager.getString(R.string.order_result_error_unknown_subtitle_third),
                        newOrderParams.contactEmail,
                        prefs.supportPhone,
                        prefs.freeSupportPhone
                    )
                }
                else -> {
                    // Any unrecognised `ErrorResponse` code is reported as no connection and
                    // handled like a network failure.
                    AnalyticsTrain.sendEvent(Event.PaymentStatusScreen.ShowNoConnection)
                    hotelBannerAnalytics.trackSuccessScreenUnknownError(Product.Transport.Train)
                    view.showReloadView(true)
                }
            }
        } else {
            view.showReloadView(true)
        }
    }

    /**
     * Zips the two requests into one `TransferPair`, so it emits only when both respond. Without a
     * transfer the second slot is an `InvokeResult` of nulls, which downstream code reads as a
     * null status. Both requests share the same `paymentId`.
     */
    private fun getPaymentStatus(
        hash: TransferPair<String>,
        paymentId: String
    ): Observable<TransferPair<InvokeResult<PaymentStatusRequest, PaymentStatusResponse, StationsReferencesData>>> {
        return trainService.paymentStatus(PaymentStatusRequest(hash.first, paymentId))
            .zipWith(
                if (newOrderParams.isTransfer)
                    trainService.paymentStatus(
                        PaymentStatusRequest(hash.second, paymentId)
                    )
                else
                    Observable.just(InvokeResult<PaymentStatusRequest, PaymentStatusResponse, StationsReferencesData>(null, null, null))
            ) { result, transferResult -> TransferPair(result, transferResult) }
    }

    private fun getOrderStatus(
        hash: TransferPair<String>
    ): Observable<TransferPair<InvokeResult<OrderStatusRequest, OrderStatusResponse, StationsReferencesData>>> {
        // Same zip pattern for order status. For a transfer a missing second hash is sent as an
        // empty string, not skipped.
        return trainService.orderStatus(
            OrderStatusRequest(
                hash.first,
                true
            )
        ).zipWith(
            if (newOrderParams.isTransfer)
                trainService.orderStatus(
                    OrderStatusRequest(
                        hash.second ?: "",
                        true
                    )
                )
            else
                Observable.just(InvokeResult<OrderStatusRequest, OrderStatusResponse, StationsReferencesData>(null, null, null))
        ) { result, transferResult -> TransferPair(result, transferResult) }
    }

    /**
     * Requests the ticket blank link for one order and opens it outside the app. The disposable
     * goes into the shared container, so back is blocked until the request finishes.
     */
    private fun saveTicket(orderHash: String?) {
        val disposable = trainService.orderLinks(
            OrderLinksRequest(
                orderHash,
                OrderLinkType.BLANK_LINK
            )
        )
            .compose(rxSchedulers.applySchedulers())
            .doOnSubscribe {
                Timber.d("orderLinks onStart")
                view.showProgress(true)
            }
            .doOnComplete { Timber.d("orderLinks onCompleted") }
            .subscribe({
                Timber.d("orderLinks onNext")
                disposables.clear()
                view.showProgress(false)
                // Takes the `BLANK_LINK` entry from the returned map and opens it as an external
                // link.
                startBlankLoading(it.data.links[OrderLinkType.BLANK_LINK]!!)
            }, {
                Timber.e("orderLinks ERROR: %s", it.message)
                disposables.clear()
                view.showProgress(false)
                // An `ErrorResponse` shows its own user message under a generic "error" title; any
                // other throwable shows the generic unknown-error text.
                if (it is ErrorResponse) {
                    router.showSystemMessage(
                        resourceManager.getString(R.string.error),
                        it.userMessage
                    )
                } else {
                    router.showSystemMessage(
                        resourceManager.getString(R.string.error),
                        resourceManager.getString(R.string.unknown_error)
                    )
                }
            })
        disposables.add(disposable)
    }

    private fun startBlankLoading(url: String) {
        Timber.d("startBlankLoading %s", url)
        view.openExternalLink(url)
    }

    private fun setFullScreenProgressData() {
        // Counts down 180 seconds in 1-second ticks, independently of the polling. On each tick it
        // rebuilds the progress title from the remaining milliseconds and resets the two fixed
        // subtitles. `onFinish` changes nothing, so the last tick's text stays.
        progressTimer = object : CountDownTimer(MAX_REPEAT_TIME_SEC * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                view.setFullScreenProgressData(
                    resourceManager.getString(
                        R.string.order_result_progress_title_counter,
                        SimpleDateFormat(
                            PROGRESS_TIME_FORMAT,
                            Locale.getDefault()
                        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
                            Date(millisUntilFinished)
                        )
                    ),
                    resourceManager.getString(R.string.order_result_progress_subtitle_first),
                    resourceManager.getString(R.string.order_result_progress_subtitle_second)
                )
            }

            override fun onFinish() = Unit
        }.start()
    }

    /**
     * Revenue is reported only when the first order has our commission. Example: commissions 100.0
     * and 50.0 give revenue 150.0. Full prices 2000.0 and 1500.0 give "3500.0". The discount comes
     * from the applied certificate, or 0.0. The currency is taken from the first order's
     * commission.
     */
    private fun trackSuccessShownEvent(
        orderInfo: TransferPair<OrderHistoryItem>
    ) {
        var revenueInfo: RevenueInfo? = null
        if (orderInfo.first.prices?.ourCommission != null) {
            val ourCommissionFirst = orderInfo.first.prices.ourCommission.amount
            val ourCommissionSecond = orderInfo.second?.prices?.ourCommission?.amount ?: 0.0
            val ourCommission = ourCommissionFirst + ourCommissionSecond
            val fullPriceFirst = orderInfo.first.prices?.fullPrice?.amount ?: 0.0
            val fullPriceSecond = orderInfo.second?.prices?.fullPrice?.amount ?: 0.0
            val fullPrice = fullPriceFirst + fullPriceSecond
            val discount = bookingResult.appliedCertificate?.amount ?: 0.0
            val attributes = hashMapOf(
                "orderId" to orderInfo.first.hash,
                "fullPrice" to fullPrice.toString(),
                "discount" to discount.toString()
            )
            revenueInfo = RevenueInfo(
                revenue = ourCommission,
                currency = orderInfo.first.prices.ourCommission.currency,
                product = AnalyticProduct.TRAIN
            )
            Tracker.sendEvent(
                event = "TrainSuccess.Show",
                revenue = revenueInfo,
                additionalParams = attributes
            )
        } else {
            Tracker.sendEvent(event = "TrainSuccess.Show")
        }

        // The extra all-success show event is sent only for `isPtt` flows.
        if (isPtt) {
            Tracker.sendEvent(event = "AllSuccess.Show")
        }

        // With no commission, the success event and `AllSuccessAnalytics` receive "RUB" and 0.0.
        val currency = revenueInfo?.currency ?: "RUB"
        val revenue = revenueInfo?.revenue ?: 0.0

        val bookOrderShowEvent = Event.SuccessScreen.ShowSuccess.create(
            currency,
            revenue
        )
        AnalyticsTrain.sendEvent(bookOrderShowEvent)

        AllSuccessAnalytics.trackShow(revenue)
    }

    companion object {
        const val NEW_SEARCH = "new_search"
        const val NEW_SEARCH_BEHAVIOR = "new_search_behavior"
        const val SUPPORT = "support"
    }
}
