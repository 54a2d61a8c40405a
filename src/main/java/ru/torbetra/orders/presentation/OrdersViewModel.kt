/*
 * Drives the orders screen. It loads the first page of orders through the interactor on an RxJava
 * chain, turns each domain result into an `OrdersScreenViewState` and publishes it through
 * `state`; one-shot alerts and navigation hints go through `uiEffects`. The page counters and
 * `ordersCache` are shared state. `handleOrdersData` resets them after a first load,
 * `loadMoreOrders` advances and merges into them, and `onSuccessLoad` adds a BDUI position to any
 * `OrdersData` before publishing it. User actions are tracked in analytics and passed to the
 * router, and BDUI link outputs become UI effects.
 */
package ru.torbetra.orders.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers.io

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.orders.domain.FirstOrdersResult
import ru.torbetra.orders.domain.OrdersCookiesBuilder
import ru.torbetra.orders.domain.OrdersInteractor
import ru.torbetra.orders.presentation.creator.OrdersViewStateCreator
import ru.torbetra.orders.presentation.model.OrderViewData
import ru.torbetra.orders.presentation.model.OrdersItemData
import ru.torbetra.orders.presentation.model.OrdersScreenViewState
import ru.torbetra.orders.presentation.model.OrdersUiEffect
import ru.torbetra.orders.presentation.reducer.OrdersReducer
import ru.torbetra.orders_core.data.model.TrainPreorderType
import ru.torbetra.orders_core.data.repos.datasources.TutuIdAccessTokenExpiredError
import ru.torbetra.orders_core.domain.AllOrdersResult
import ru.torbetra.orders_core.domain.OrdersResult
import ru.torbetra.orders_core.domain.OrdersType

@ScreenScope
class OrdersViewModel @Inject constructor(
    private val analytics: OrdersAnalytics,
    private val interactor: OrdersInteractor,
    private val router: OrdersRouter,
    private val configStorage: ConfigStorage,
    private val ordersViewStateCreator: OrdersViewStateCreator,
    private val ordersReducer: OrdersReducer,
    private val bduiProvider: OrdersBduiProvider,
    private val ordersCookiesBuilder: OrdersCookiesBuilder,
    private val applicationInfoProvider: ApplicationInfoProvider,
    private val bduiSolutionIO: BduiSolutionIO,
) : ViewModel() {

    /**
     * Next page number to request for each orders type. It is 1 when no orders of that type came
     * with the first load, 2 after a non-empty first load, and it grows by one after each
     * successful extra page.
     */
    private var pageForLoadingActualOrders = 1
    private var pageForLoadingPastOrders = 1
    /**
     * Last `OrdersData` built or published. It is the base that extra pages and retries are merged
     * into, and it is also passed to analytics on order clicks.
     */
    private var ordersCache: OrdersScreenViewState.OrdersData = OrdersScreenViewState.OrdersData()

    private val innerState = MutableLiveData<OrdersScreenViewState>()
    val state: LiveData<OrdersScreenViewState> = innerState

    private val innerUiEffects = MutableLiveData<OrdersUiEffect>()
    val uiEffects: LiveData<OrdersUiEffect> = innerUiEffects

    private val disposables = CompositeDisposable()

    /**
     * Swallows any exception from coroutines launched with it, so a failing `logout` or
     * `updateBookedOrders` does not crash the app.
     */
    private val exceptionsHandler = CoroutineExceptionHandler { _, _ -> }

    init {
        // Collection runs in `viewModelScope`, so it lasts exactly as long as this view model and
        // stops when it is cleared.
        viewModelScope.launch {
            bduiSolutionIO.outputFlow.collect {
                handleBduiOutput(it)
            }
        }
    }

    override fun onCleared() {
        // Disposes every Rx load still running. Coroutines in `viewModelScope` are cancelled by
        // the framework.
        disposables.clear()
    }

    fun loadFirstOrders() {
        // The network call runs on `io` because of `subscribeOn`. The `map` step is moved to the
        // main thread because it writes `innerUiEffects.value`. `startWith` makes `Loading` the
        // first emitted state. `onErrorReturn` turns a stream failure into an error view state
        // instead of ending in the empty error callback.
        val disposable = interactor.getFirstOrders()
            .toObservable()
            .observeOn(mainThread())
            .map { result ->
                when (result) {
                    is FirstOrdersResult.Orders -> handleOrdersData(result.data)

                    is FirstOrdersResult.UnauthorizedOrders -> handleOrdersData(result.data, false)

                    is FirstOrdersResult.NoOrders -> OrdersScreenViewState.Empty

                    is FirstOrdersResult.NoOrdersNoAuth -> OrdersScreenViewState.EmptyUnauthorized

                    is FirstOrdersResult.Error -> handleError(result.error)

                    is FirstOrdersResult.PartialOrders -> {
                        // Partial data is still shown, but the alert and the analytics event tell
                        // the user and tracking that loading did not finish.
                        innerUiEffects.value = OrdersUiEffect.ShowPartialOrdersAlert
                        analytics.trackOrdersLoadError(OrdersLoadError.ErrorId.LOADING_NOT_COMPLETED)
                        handleOrdersData(result.data)
                    }

                    is FirstOrdersResult.LocalCacheOrders -> {
                        // Cached orders are shown as normal data, with an alert that the network
                        // is unavailable.
                        innerUiEffects.value = OrdersUiEffect.ShowNoNetworkAlert
                        analytics.trackOrdersLoadError(OrdersLoadError.ErrorId.CONNECTION_LOST)
                        handleOrdersData(result.data)
                    }
                }
            }
            .observeOn(io())
            .cast(OrdersScreenViewState::class.java)
            .onErrorReturn(::handleError)
            .doOnNext(analytics::trackShow)
            .startWith(OrdersScreenViewState.Loading)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({ newStateValue ->
                this@OrdersViewModel.onSuccessLoad(newStateValue)
            }, {
                // load errors are turned into view states upstream
            })

        // Registered so that `onCleared` can dispose it.
        disposables.add(disposable)
    }

    fun loadMoreOrders(ordersType: OrdersType) {
        // Requests the page stored for the given type. The `updateOnError` fallback item is built
        // when this chain is set up, from the cache at that moment. Whichever value comes out,
        // merged data or error state, is stored in `ordersCache` before it is published.
        val disposable = interactor.getOrdersForPage(
            when (ordersType) {
                OrdersType.Actual -> pageForLoadingActualOrders
                OrdersType.Past -> pageForLoadingPastOrders
            },
            ordersType
        )
            .observeOn(mainThread())
            .doOnSuccess {
                when (ordersType) {
                    // The counter moves only on success, so a failed page is requested again on
                    // retry.
                    OrdersType.Actual -> pageForLoadingActualOrders++
                    OrdersType.Past -> pageForLoadingPastOrders++
                }
            }
            .map { data ->
                ordersViewStateCreator.updateOnMore(
                    ordersCache,
                    if (ordersType == OrdersType.Actual) {
                        // Only the actual list gets new orders. The past side gets an empty list,
                        // and its flag is true exactly when the cached past list still holds a
                        // `LoadingMore` item.
                        AllOrdersResult(
                            actual = data,
                            past = OrdersResult(emptyList(), ordersCache.pastOrders.contains(OrdersItemData.LoadingMore))
                        )
                    } else {
                        // The mirror case: the past list gets new orders, and the actual side's
                        // flag comes from whether the cached actual list still holds a
                        // `LoadingMore` item.
                        AllOrdersResult(
                            actual = OrdersResult(emptyList(), ordersCache.actualOrders.contains(OrdersItemData.LoadingMore)),
                            past = data
                        )
                    }
                )
            }
            .onErrorReturnItem(ordersViewStateCreator.updateOnError(ordersCache, ordersType))
            .doOnSuccess { ordersCache = it }
            .cast(OrdersScreenViewState::class.java)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({ newValue ->
                this@OrdersViewModel.onSuccessLoad(newValue)
            }, {
                // load errors are turned into view states upstream
            })

        disposables.add(disposable)
    }

    fun retryLoadMoreOrders(ordersType: OrdersType) {
        // Updates the cache and publishes it synchronously with `value`, so this must be called on
        // the main thread.
        ordersCache = ordersViewStateCreator.updateOnRetry(ordersCache, ordersType)
        innerState.value = ordersCache
    }

    fun onLoginButtonClicked(page: OrdersLoginClick.Page) {
        analytics.trackOrdersLoginClick(page)
        router.toLoginScreen()
    }

    fun onReLoginBtnClicked() {
        viewModelScope.launch(exceptionsHandler) {
            analytics.trackOrdersLoginClick(OrdersLoginClick.Page.ORDERS_ERROR)

            // Because of `finally`, orders are reloaded and the login screen opens even if
            // `logout` throws. The exception then reaches `exceptionsHandler`.
            try {
                withContext(Dispatchers.IO) {
                    interactor.logout()
                }
            } finally {
                loadFirstOrders()
                router.toLoginScreen()
            }
        }
    }

    fun onSwipeToRefreshDragged() {
        analytics.trackOrdersRefreshClick(OrdersRefreshClick.Page.ORDERS, OrdersRefreshClick.Block.PULL_DOWN)
        loadFirstOrders()
    }

    fun onRefreshBtnClicked() {
        analytics.trackOrdersRefreshClick(OrdersRefreshClick.Page.ORDERS, OrdersRefreshClick.Block.REFRESH_BUTTON_CLICK)
        loadFirstOrders()
    }

    fun onNewSearchClicked() {
        analytics.trackOrdersToSearchClick(OrdersToSearchClick.Page.ORDERS_EMPTY)
        router.toNewSearch()
    }

    fun onTrainOrderClicked(order: OrderViewData.Transport.Train) {
        analytics.trackOrderClick(order, ordersCache)
        // A missing preorder info or an unknown type falls through to the regular train order
        // details.
        when (order.preorderInfo?.type) {
            TrainPreorderType.NEW_TRAIN_PREORDER -> router.toNewTrainPreorderDetails(order.hash)
            // A missing details URL is passed on as an empty string.
            TrainPreorderType.OLD_TRAIN_PREORDER -> router.toOldTrainPreorderDetails(
                order.orderDetailsUrl ?: "",
                ordersCookiesBuilder.getOrdersWebData()
            )

            else -> router.toTrainOrderDetails(order.hash)
        }
    }

    fun onAviaOrderClicked(order: OrderViewData.Transport.Avia) {
        analytics.trackOrderClick(order, ordersCache)
        // Web details open only when the app is mono-avia, the config flag is on and
        // `webOrderHash` has text. Otherwise native details open, keyed by `webOrderHash` when it
        // is present and by `hash` when it is not.
        if (applicationInfoProvider.isMonoAvia && configStorage.get()?.isAviaWebOrderDetailsEnabled == true && !order.webOrderHash.isNullOrBlank()) {
            router.toAviaWebOrderDetails(order.webOrderHash)
        } else {
            router.toAviaOrderDetails(order.webOrderHash ?: order.hash, order.orderNumber, order.hash)
        }
    }

    fun onBusOrderClicked(order: OrderViewData.Transport.Bus) {
        analytics.trackOrderClick(order, ordersCache)

        router.toBusOrderDetails(order.hash, order.orderNumber)
    }

    fun onHotelOrderClicked(order: OrderViewData.Hotel) {
        analytics.trackOrderClick(order, ordersCache)

        router.toHotelOrderDetails(order.hash, order.showFeedbackButton)
    }

    fun onTabPageSelected(tabPosition: Int) {
        analytics.trackTabSelected(tabPosition)
    }

    fun onRefreshFromNotificationClickedClicked(page: OrdersRefreshClick.Page) {
        analytics.trackOrdersRefreshClick(page, OrdersRefreshClick.Block.REFRESH_FROM_NOTIFICATION_CLICK)
        loadFirstOrders()
    }

    /**
     * Returns the launched `Job`. Failures are swallowed by `exceptionsHandler`.
     */
    fun updateBookedOrdersCount() = viewModelScope.launch(exceptionsHandler) {
        interactor.updateBookedOrders()
    }

    fun onUpdateAnimationTick() {
        // Does nothing until a non-loading state has been published, so the animation is not
        // stopped while a load is still running.
        if (innerState.value != null && innerState.value !is OrdersScreenViewState.Loading) {
            innerUiEffects.value = OrdersUiEffect.StopUpdateAnimation
            showSuccessUpdateAnimationIfNeeded()
        }
    }

    private fun showSuccessUpdateAnimationIfNeeded() {
        // The success animation plays only when the current state holds orders, not for the empty
        // or error states.
        if (innerState.value != null && innerState.value is OrdersScreenViewState.OrdersData) {
            innerUiEffects.value = OrdersUiEffect.ShowSuccessUpdateAnimation
        }
    }

    private fun handleError(t: Throwable): OrdersScreenViewState {
        // An expired token leads to the re-login state. Every other error becomes `UnknownError`.
        return if (t is TutuIdAccessTokenExpiredError) OrdersScreenViewState.ErrorNeedToReLogin(OrdersError.ErrorId.REFERENCE_TOKEN_EXPIRED) else {
            OrdersScreenViewState.UnknownError
        }
    }

    private fun handleOrdersData(
        data: AllOrdersResult,
        authorized: Boolean = true
    ): OrdersScreenViewState.OrdersData {
        // The `authorized` flag picks which creator method builds the state; it is false only for
        // `UnauthorizedOrders`.
        return if (authorized) {
            ordersViewStateCreator.create(data)
        } else {
            ordersViewStateCreator.createUnauthorized(data)
        }.also {
            ordersCache = it
            // For example, 3 actual orders and no past orders give next pages of actual 2 and past
            // 1.
            pageForLoadingActualOrders = if (data.actual.orders.isEmpty()) 1 else 2
            pageForLoadingPastOrders = if (data.past.orders.isEmpty()) 1 else 2
        }
    }

    private fun onSuccessLoad(newStateValue: OrdersScreenViewState) {
        // Runs in a coroutine because `addBdui` suspends. The BDUI-enriched state replaces
        // `ordersCache`, so later merges and retries keep the position.
        viewModelScope.launch {
            var uiState = newStateValue

            if (newStateValue is OrdersScreenViewState.OrdersData) {
                val updatedState = addBdui(newStateValue)
                ordersCache = updatedState
                uiState = updatedState
            }

            innerState.value = uiState
        }
    }

    private suspend fun addBdui(currentState: OrdersScreenViewState.OrdersData): OrdersScreenViewState.OrdersData {
        val areaName = getOrdersBduiAreaName(applicationInfoProvider)
        // A position already in the state is reused. Otherwise it is loaded for the app's area,
        // and any failure gives null.
        val position = runCatching {
            // reuse the position kept in the state, load it otherwise
            currentState.bduiPosition ?: bduiProvider.getAreaPosition(areaName)
        }.getOrNull()

        // Without a position, the state is returned unchanged.
        return position?.let {
            ordersReducer.updateOnLoadBdui(currentState, it, areaName)
        } ?: currentState
    }

    /**
     * Only internal and external link outputs produce UI effects; every other output is ignored.
     */
    private fun handleBduiOutput(output: BduiSolutionOutput) {
        when (output) {
            is BduiSolutionOutput.OpenInternalLink ->
                innerUiEffects.value = OrdersUiEffect.OpenLink(output.link, output.deepLinkParams)

            is BduiSolutionOutput.OpenExternalLink ->
                innerUiEffects.value = OrdersUiEffect.OpenLinkInExternalApp(output.link)

            is BduiSolutionOutput.BduiEmpty -> { /* Ignore */ }

            is BduiSolutionOutput.BduiError -> { /* Ignore */ }

            is BduiSolutionOutput.OpenSuggest -> { /* Ignore */ }

            is BduiSolutionOutput.OpenBduiArea -> { /* Ignore */ }

            is BduiSolutionOutput.OnScroll -> { /* Ignore */ }

            is BduiSolutionOutput.ReloadBlackBox -> { /* Ignore */ }
        }
    }
}
