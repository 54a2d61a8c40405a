/*
 * Aggregates several product feeds into one AllFeedsViewState held in a MutableStateFlow. It
 * reloads every product feed when the search params change and folds each product's state updates
 * in through FeedViewStateReducer. New params enter through handleEvent, are stored without
 * payload in FeedSearchParamsHolder, and are sent to an internal channel. That channel's consumer
 * starts one collecting Job per product and tracks it in productFeedJobs. Each product emission
 * may rewrite the search params, report analytics and settle a pending payload. Feed events are
 * dispatched to FeedAggregatorEventDispatcher after a short delay, and its effects come back
 * through handleFeedEventEffect as screen effects, outputs, feed switches or new searches.
 */
package ru.torbetra.feed.solution.presentation.feed.model.aggregator

import androidx.annotation.VisibleForTesting
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.LocalDate
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.core.solution.searchParamsFlowIgnoringInitial
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalytics
import ru.torbetra.feed.solution.contract.FeedScreenInput
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.models.FeedDateChoosingSource
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.Voyagers
import ru.torbetra.feed.solution.foundation.domain.models.VoyagersState
import ru.torbetra.feed.solution.foundation.domain.models.VoyagersValidationError
import ru.torbetra.feed.solution.presentation.common.model.SingleEventFlow
import ru.torbetra.feed.solution.presentation.feed.model.FeedEffect
import ru.torbetra.feed.solution.presentation.feed.model.FeedSnackbarUiModel
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedInitialViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedSnackbarBuilder
import ru.torbetra.feed.solution.presentation.feed.model.event.AviaFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedNearbyDatesEvent
import ru.torbetra.feed.solution.presentation.feed.model.informing.FeedUserInformingPreloader
import ru.torbetra.feed.solution.presentation.feed.model.state.AllFeedsViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedTransportOffersViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.ProductFeedViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.reducer.FeedSearchParamsMetaUpdater
import ru.torbetra.feed.solution.presentation.feed.model.state.reducer.FeedViewStateReducer
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.nonEmptyOrNull

/**
 * Реализация агрегатора фидов. Работает с [AllFeedsViewState],
 * который собирает состояния всех типов фидов
 */
class FeedAggregatorImpl @Inject constructor(
    initialViewStateBuilder: FeedInitialViewStateBuilder,
    private val analytics: FeedAnalytics,
    private val inputOutput: SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>,
    private val viewStateReducer: FeedViewStateReducer,
    private val searchParamsHolder: FeedSearchParamsHolder,
    private val coroutineScope: FeedAggregatorCoroutineScope,
    private val userInformingManager: FeedUserInformingPreloader,
    private val feedEventDispatcher: FeedAggregatorEventDispatcher,
    private val searchParamsMetaUpdater: FeedSearchParamsMetaUpdater,
    private val offersLoadingAnalytics: FeedOffersLoadingAnalytics,
    private val snackbarBuilder: FeedSnackbarBuilder,
    mtpOfferRepo: MtpOfferRepo,
) : FeedAggregator {

    /**
     * One-shot UI effects such as snackbars, scrolling and app bar expansion, exposed to the
     * screen through effectsFlow.
     */
    private val effectSingleEventFlow = SingleEventFlow<FeedEffect>()
    override val effectsFlow: Flow<FeedEffect>
        get() = effectSingleEventFlow.flow

    /**
     * Unbuffered rendezvous channel, so each send suspends until the reload loop in init receives
     * it; consumeAsFlow there makes that loop its only consumer.
     */
    private val internalSearchParamsFlow = Channel<FeedSearchParams>()
    /**
     * Holds one collecting Job per product. A new reload cancels and replaces a product's previous
     * Job, and cancelFeeds empties the map.
     */
    private val productFeedJobs = ConcurrentHashMap<Product, Job>()

    /**
     * Seeded from FeedInitialViewStateBuilder at construction, so viewState can be read inside
     * init before any search has run.
     */
    private val mutableViewStateFlow =
        MutableStateFlow(initialViewStateBuilder.build())

    override val viewStateFlow: StateFlow<AllFeedsViewState>
        get() = mutableViewStateFlow.asStateFlow()
    override val viewState: AllFeedsViewState
        get() = mutableViewStateFlow.value

    /**
     * Initial output and analytics use the feed type from the builder's state. The background
     * collectors start after that, and no feed loads until the first OnSearchParamsChanged reaches
     * the channel.
     */
    init {
        sendFeedChangedOutput(feedType = viewState.currentFeedType)
        sendFeedOpenedEvent(feedType = viewState.currentFeedType, viewState = viewState)

        // Reports each value of the holder's search-params flow to analytics only; the view state
        // is not touched here.
        coroutineScope.launch {
            searchParamsHolder
                .searchParamsFlowIgnoringInitial
                .collect {
                    analytics.onSearchParamsChanged(it)
                }
        }

        // A null offer still reaches the reducer so the button visibility is reduced for its
        // absence, but the shown-event analytics fire only for a non-null offer.
        mtpOfferRepo.mtpOfferFlow.onEach { mtpOffer ->
            mtpOffer?.let { analytics.sendMtpBuyNextTicketButtonShownEvent(it, viewState.currentFeedType) }
            setViewState(viewStateReducer.reduceBuyNextTicketButtonVisibility(viewState, mtpOffer))
        }.launchIn(coroutineScope)

        // When newer params arrive, collectLatest cancels the block still running for the previous
        // params, so an unfinished reload setup does not continue for outdated params.
        coroutineScope.withSearchParamsChangeContext {
            // Перезагружаем все фиды при изменении параметров поиска
            this@FeedAggregatorImpl.internalSearchParamsFlow.consumeAsFlow().collectLatest { params ->
                coroutineScope.withViewStateContext {
                    setViewState(viewStateReducer.reduceNewSearchParams(viewState, params))
                }
                // Preloading runs after the new params are in the view state and before any
                // product feed is requested.
                userInformingManager.preload(searchParams = params)
                // The feed type is read once per reload, so every product in this pass decides its
                // on-demand mode against the same selected feed.
                val currentFeedType = viewState.currentFeedType
                // collectToAggregatedViewState launches its own Job and returns at once, so all
                // products start loading concurrently rather than one after another.
                feedEventDispatcher.productFeedDelegates.forEach { (product, feedEventDelegate) ->
                    feedEventDelegate
                        .getFeedStateFlow(
                            searchParams = params,
                            isOnDemand = shouldLoadProductFeedOnDemand(product, currentFeedType)
                        )
                        .collectToAggregatedViewState(product, params)
                }
            }
        }

        // Reports promos for the initially selected feed, matching the check done after a feed
        // switch.
        @Suppress("DEPRECATION")
        if (viewState.toolbarState.hasPromos) {
            inputOutput.output(FeedScreenOutput.PromosShown(feedType = viewState.currentFeedType))
        }
    }

    /**
     * All view state writes go through here. StateFlow drops a value equal to the current one, so
     * a reducer that returns an equal state emits nothing.
     */
    @VisibleForTesting
    fun setViewState(value: AllFeedsViewState) {
        mutableViewStateFlow.value = value
    }

    override fun handleEvent(event: FeedAggregatorEvent) {
        when (event) {
            is FeedAggregatorEvent.OnOpenFeedClicked -> {
                handleOnOpenFeedClickedEvent(event)
            }
            is FeedAggregatorEvent.OnHeaderInfoBlockClicked -> {
                handleOnHeaderInfoBlockClicked()
            }
            is FeedAggregatorEvent.OnBackPressed -> {
                handleOnBackPressed()
            }
            // Cancels the aggregator scope, then every tracked product job. cancelFeeds also
            // clears the map, so no cancelled jobs stay recorded.
            FeedAggregatorEvent.OnSearchCancellationTriggered -> {
                coroutineScope.cancel()
                cancelFeeds()
            }
            is FeedAggregatorEvent.OnSearchParamsChanged -> {
                handleOnSearchParamsChangedEvent(event.searchParams)
            }
            is FeedAggregatorEvent.OnCloseSnackbarClicked -> {
                handleOnCloseSnackbarClickedEvent(event.snackbar)
            }
        }
    }

    override fun handleFeedEvent(event: FeedEvent) {
        // The 100 ms delay runs inside the handler context, so the caller returns at once, and the
        // dispatcher reads viewState as it is after the pause, not at call time.
        coroutineScope.withFeedEventHandlerContext {
            // Небольшая задержка перед обработкой события
            delay(timeMillis = 100)

            // Effects produced by the dispatcher come back through handleFeedEventEffect, which
            // may call handleEvent again.
            feedEventDispatcher.handle(
                event = event,
                state = viewState,
                effectHandler = ::handleFeedEventEffect
            )
        }
    }

    private fun cancelFeeds() {
        productFeedJobs.values.forEach { job -> job.cancel() }
        productFeedJobs.clear()
    }

    /**
     * Launches one collector for this product's state flow and records its Job. searchParams must
     * be the params the flow was built for, because meta updates and payload handling compare
     * against them.
     */
    @VisibleForTesting
    fun Flow<ProductFeedViewState>.collectToAggregatedViewState(
        product: Product,
        searchParams: FeedSearchParams
    ) {
        offersLoadingAnalytics.sendSearchIsStartedEvent(product)
        // Cancelling before replacing stops the product's collection from the previous reload when
        // a new reload starts it again.
        productFeedJobs[product]?.cancel()
        productFeedJobs[product] = coroutineScope.withFeedFlowContext {
            collect { productFeedViewState ->
                ensureActive()
                coroutineScope.withViewStateContext {

                    // Compares against this reload's params, not the holder's current value. The
                    // holder is updated only when product metadata actually changed them.
                    val newSearchParams = searchParamsMetaUpdater.updateFromProductState(
                        searchParams,
                        productFeedViewState
                    )
                    // Обновляем параметры поиска, если состояние продукта их изменило
                    if (newSearchParams != searchParams) searchParamsHolder.update(newSearchParams, true)

                    // Built from a fresh read of viewState, so state applied meanwhile by other
                    // products' collectors is kept in the merge.
                    val aggregatedState = viewStateReducer.reduceWithProductState(
                        viewState,
                        newSearchParams,
                        productFeedViewState
                    )
                    setViewState(aggregatedState)

                    offersLoadingAnalytics.sendProductOffersLoadedOrErrorEvent(aggregatedState, productFeedViewState)
                    // Receives the whole product map on every emission of any single product.
                    offersLoadingAnalytics.sendAllFeedsLoadedEvent(aggregatedState.feedToViewStateMap.productToFeedViewStateMap)
                    // Example: a DateChoosing payload returns true on the first emission of any
                    // product, so the holder gets these params without payload at once. An
                    // OpenAviaOffer payload waits until the avia feed emits Data.
                    searchParams.payload?.let { payload ->
                        val shouldTriggerSearch =
                            handlePayloadOnSearchFinished(payload, productFeedViewState)
                        if (shouldTriggerSearch) searchParamsHolder.update(searchParams.copy(payload = null), true)
                    }
                }
            }
        }
    }

    /**
     * Payload side effects run first. The holder then gets payload-free params, while the full
     * params, payload included, go through the channel so the reload can act on the payload when
     * results arrive.
     */
    private fun handleOnSearchParamsChangedEvent(event: FeedSearchParams) {
        val searchPayload = event.payload
        if (searchPayload != null) {
            handleSearchPayloadOnSearchEvent(searchPayload, event)
        }

        // обновляем SearchParamsHolder без payload
        searchParamsHolder.update(event.copy(payload = null), false)
        coroutineScope.withSearchParamsChangeContext {
            internalSearchParamsFlow.send(event)
        }
    }

    private fun handleOnCloseSnackbarClickedEvent(snackbarModel: FeedSnackbarUiModel) {
        val snackbarType = snackbarModel.type
        // Only voyager-error snackbars are reported on close; other snackbar types are ignored.
        if (snackbarType is FeedSnackbarUiModel.Type.VoyagerError) {
            analytics.sendVoyagersValidationErrorSnackbarClose(
                feedType = viewState.currentFeedType,
                voyagersValidationError = snackbarType.value
            )
        }
    }

    private fun handleOnHeaderInfoBlockClicked() {
        analytics.sendHeaderInfoBlockClickEvent(viewState.currentFeedType)
    }

    private fun handleOnBackPressed() {
        analytics.sendBackPressedEvent(viewState.currentFeedType)
    }

    private fun sendValidationErrorEffect(
        feedType: FeedType,
        validationError: VoyagersValidationError
    ) {
        // A null model from the builder means no snackbar, so neither analytics nor the effect is
        // sent.
        val snackbarModel = snackbarBuilder.build(
            feedType = feedType,
            validationError = validationError
        ) ?: return

        // When called from handleOnOpenFeedClickedEvent, setViewState has already run, so
        // currentFeedType here equals the feed being opened.
        analytics.sendVoyagersValidationErrorSnackbarShown(
            feedType = viewState.currentFeedType,
            voyagersValidationError = validationError
        )

        effectSingleEventFlow.sendBlocking(FeedEffect.ShowSnackbar(snackbarModel))
    }

    private fun handleOnOpenFeedClickedEvent(event: FeedAggregatorEvent.OnOpenFeedClicked) {
        val feedType = event.feedType
        if (viewState.currentFeedType == feedType) { return } // Если пользователь кликнул на выбранный в фильтре фид — игнорим
        // The new state is set first, so the hotels open event, the voyager check, outputs and
        // analytics below all see the selected feed.
        coroutineScope.withViewStateContext {
            val updatedViewState = viewStateReducer.reduceWithSelectedFeedType(
                viewState = viewState,
                searchParams = searchParamsHolder.searchParams,
                newSelectedFeedType = feedType,
            )

            setViewState(updatedViewState)
            // Goes through handleFeedEvent, so the hotels open event is handled after the 100 ms
            // delay in its own context.
            if (feedType == FeedType.HOTELS) {
                handleFeedEvent(HotelsFeedEvent.OnOpened)
            }

            val currentSearchParamsVoyagers = searchParamsHolder.searchParams.voyagers

            // Only multi-voyager params carry per-feed validation. A feed mapped to
            // VoyagersState.Error gets a snackbar on switch; other states or a missing entry show
            // nothing.
            if (currentSearchParamsVoyagers is Voyagers.Multi) {
                val voyagerError = (
                    currentSearchParamsVoyagers.feedTypeVoyagers[feedType] as? VoyagersState.Error
                    )?.value

                if (voyagerError != null) {
                    sendValidationErrorEffect(
                        feedType = feedType,
                        validationError = voyagerError,
                    )
                }
            }

            sendFeedChangedOutput(feedType = feedType)
            sendFeedChangedAnalytics(
                feedType = feedType,
                event = event,
                updatedViewState = updatedViewState,
            )
            sendFeedOpenedEvent(feedType = feedType, viewState = updatedViewState)
        }
        @Suppress("DEPRECATION")
        if (viewState.toolbarState.hasPromos) {
            // Uses the feed type from the click, the feed being switched to.
            inputOutput.output(FeedScreenOutput.PromosShown(feedType = event.feedType))
        }
    }

    private fun sendFeedChangedAnalytics(
        feedType: FeedType,
        event: FeedAggregatorEvent.OnOpenFeedClicked,
        updatedViewState: AllFeedsViewState
    ) {
        analytics.sendFeedChangedEvent(
            feedType = feedType,
            source = event.source,
            productStates = updatedViewState.feedToViewStateMap.productToFeedViewStateMap
                .mapValuesTo(mutableMapOf()) { (_, viewState) -> viewState },
        )
    }

    @VisibleForTesting
    fun handleFeedEventEffect(effect: FeedEventEffect) {
        // ChangeFeed takes the same path as a user click, including the early return when that
        // feed is already shown.
        when (effect) {
            is FeedEventEffect.ChangeFeed -> handleEvent(
                event = FeedAggregatorEvent.OnOpenFeedClicked(
                    feedType = effect.feedType,
                    source = effect.source,
                ),
            )
            is FeedEventEffect.StartNewSearch -> searchWithNewDate(effect.date)
            is FeedEventEffect.ScrollToItem -> effectSingleEventFlow.sendBlocking(FeedEffect.ScrollToItem(effect.position))
            is FeedEventEffect.ExpandAppBar -> effectSingleEventFlow.sendBlocking(FeedEffect.ExpandAppBar)
            is FeedEventEffect.ScreenOutput -> inputOutput.output(effect.screenOutput)
        }
    }

    /**
     * Example: current date the 10th and effect date the 11th starts a full reload for the 11th
     * with no payload, while the same date does nothing.
     */
    private fun searchWithNewDate(date: LocalDate) {
        val currentSearchParams = searchParamsHolder.searchParams
        if (currentSearchParams.date == date) { return }
        handleEvent(FeedAggregatorEvent.OnSearchParamsChanged(currentSearchParams.copy(date = date, payload = null)))
    }

    private fun sendFeedChangedOutput(feedType: FeedType) {
        inputOutput.output(FeedScreenOutput.FeedChanged(feedType = feedType))
    }

    private fun sendFeedOpenedEvent(feedType: FeedType, viewState: AllFeedsViewState) {
        analytics.sendFeedOpenedEvent(
            feedType = feedType,
            feedToViewStateMap = viewState.feedToViewStateMap
        )
    }

    /**
     * Обработка Payload на завершение поиска
     * @return true, если параметры поиска нужно обновить без payload
     */
    @VisibleForTesting
    fun handlePayloadOnSearchFinished(
        payload: FeedSearchParams.Payload,
        state: ProductFeedViewState
    ): Boolean = when (payload) {
        is FeedSearchParams.Payload.DateChoosing -> {
            // Date choosing was already handled when the search started, so its payload is cleared
            // on the first product emission.
            true
        }
        is FeedSearchParams.Payload.OpenAviaOffer -> {
            // Acts only on a Data state of the avia transport feed. Loading states or other
            // products return false and keep the payload for later emissions.
            if (state is TransportFeedViewState &&
                state.offersState is FeedTransportOffersViewState.Data &&
                state.product == Product.Transport.Avia
            ) {
                handleFeedEvent(
                    AviaFeedEvent.OpenOffer(
                        voyages = payload.voyageNumbers,
                        departureTime = payload.departureTime,
                        launchBduiBlockUUID = payload.launchBduiBlockUUID?.nonEmptyOrNull,
                    )
                )
                true
            } else {
                false
            }
        }
    }

    /**
     * Обработка Payload на меняющиеся параметры поиска
     * @return true для payload выбора даты
     */
    private fun handleSearchPayloadOnSearchEvent(
        searchPayload: FeedSearchParams.Payload,
        newSearchParams: FeedSearchParams
    ): Boolean = when (searchPayload) {
        is FeedSearchParams.Payload.DateChoosing -> {
            // NearbyDates forwards the chosen date to the transport feed, while FeedInfo only
            // records analytics.
            when (val source = searchPayload.source) {
                is FeedDateChoosingSource.NearbyDates ->
                    handleFeedEvent(TransportFeedNearbyDatesEvent.OnDateInCalendarClicked(date = newSearchParams.date))
                is FeedDateChoosingSource.FeedInfo -> {
                    analytics.sendChooseAnotherDateInCalendarClickedEvent(
                        product = source.product,
                        departureDate = newSearchParams.date,
                        returnDate = newSearchParams.returnDate
                    )
                }
            }
            // The return value marks date choosing; an OpenAviaOffer payload is left for
            // handlePayloadOnSearchFinished.
            true
        }
        is FeedSearchParams.Payload.OpenAviaOffer -> false
    }

    /**
     * Определяем, в каком режиме грузить фид в зависимости от типа фида
     */
    @VisibleForTesting
    fun shouldLoadProductFeedOnDemand(
        product: Product,
        currentFeedType: FeedType,
    ): Boolean {
        // Hotels load eagerly when COMMON or HOTELS is selected and on demand for any other feed
        // type; every other product always loads eagerly. Example: with AVIA selected, hotels gets
        // isOnDemand true.
        return when (product) {
            is Product.Hotels -> currentFeedType != FeedType.COMMON && currentFeedType != FeedType.HOTELS
            else -> false
        }
    }

}
