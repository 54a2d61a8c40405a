/*
 * Drives the rating step of an order review. Login state decides whether the screen loads data or
 * asks the host to log in, and a signal flow rebuilds the view state whenever the rating changes
 * or a reload is requested. Each view state combines the screen config, the cached creation info
 * and the interactor's current user input. User events either update that input, send analytics,
 * or pass outputs to the host through inputOutput. Analytics events that need a hotel geo id are
 * skipped until the creation info has loaded.
 */
package ru.torbetra.feed.order_review.presentation.mark.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics
import ru.torbetra.feed.order_review.analytics.userway.event.params.Source
import ru.torbetra.feed.order_review.analytics.userway.event.params.Step
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfo
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationUserInput
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue
import ru.torbetra.feed.order_review.domain.interactor.OrderReviewInteractor
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenConfig
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.utils.Either

class OrderReviewMarkViewModel @Inject constructor(
    private val config: OrderReviewMarkScreenConfig,
    authDataProvider: AuthDataProvider,
    private val viewStateBuilder: OrderReviewMarkViewStateBuilder,
    private val inputOutput: SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput>,
    private val interactor: OrderReviewInteractor,
    private val analytics: OrderReviewAnalytics
) : ViewModel() {

    /**
     * Reload trigger. With no replay, one extra buffer slot and DROP_OLDEST, tryEmit never
     * suspends or fails. A burst of requests collapses into one pending rebuild.
     */
    private val updateViewStateMutableStateflow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Caches loaded creation info so later rebuilds reuse its firstStep instead of calling the
     * interactor again. It stays null until the first successful load.
     */
    private val orderCreationInfoMutableStateFlow = MutableStateFlow<OrderReviewCreationFlowInfo?>(null)

    /**
     * transformLatest cancels the running reload flow whenever login state changes, so logging out
     * stops the data pipeline. SharingStarted.Lazily starts collecting on the first subscriber and
     * keeps collecting for the life of viewModelScope.
     */
    val stateFlow: StateFlow<OrderReviewMarkViewState> =
        authDataProvider.isLoginedFlow().transformLatest { isLogined ->
            if (isLogined) {
                emitAll(orderReviewMarkReloadFlow())
            } else {
                // When logged out, the host is asked to log in and the screen shows idle instead
                // of loading.
                inputOutput.output(OrderReviewMarkScreenOutput.LoginRequest)
                emitAll(flowOf(viewStateBuilder.buildIdle()))
            }
        }
            .stateIn(viewModelScope, SharingStarted.Lazily, viewStateBuilder.buildIdle())

    /**
     * Null until creation info has loaded, which makes the analytics calls below no-ops before
     * then.
     */
    private val hotelGeoId get() = orderCreationInfoMutableStateFlow.value?.hotelGeoId
    private val userInput: OrderReviewCreationUserInput get() = interactor.userInput

    fun onNext() {
        // The continue event is sent only when the geo id is known, but the guests screen starts
        // either way.
        hotelGeoId?.let { geoId ->
            analytics.sendContinueClickEvent(
                hotelGeoId = geoId,
                ratingValue = userInput.selectedRating,
                step = Step.FIRST,
                selectedTripKingKey = userInput.selectedTripKindKey,
                selectedGuestsLineupKeys = userInput.selectedGuestsLineupsKeys
            )
        }
        inputOutput.output(OrderReviewMarkScreenOutput.StartGuestsScreen)
    }

    fun onBack() {
        inputOutput.output(OrderReviewMarkScreenOutput.Close)
    }

    fun onMarkSmileChanged(page: Int) {
        // Stores the new rating in the interactor and then triggers a rebuild. Because the info is
        // cached, the rebuild only re-renders with the updated input and does no new load.
        interactor.updateUserInput(OrderReviewRatingValue.createOrDefaultZeroBased(page))
        updateViewStateMutableStateflow.tryEmit(Unit)
    }

    fun onMarkSmilesPagerInteractionComplete(page: Int) {
        // Analytics only. The rating itself is stored through onMarkSmileChanged.
        sendRatingChangedAnalyticEvent(
            ratingValue = OrderReviewRatingValue.createOrDefaultZeroBased(page),
            source = Source.CAROUSEL
        )
    }

    fun onSliderValueChanged(value: Int) {
        sendRatingChangedAnalyticEvent(
            ratingValue = OrderReviewRatingValue.createOrDefaultZeroBased(value),
            source = Source.SLIDER
        )
    }

    fun onErrorButtonClick(action: OrderReviewMarkErrorButtonAction) {
        analytics.sendErrorScreenButtonClickEvent(
            error = action.error
        )
        when (action) {
            is OrderReviewMarkErrorButtonAction.CloseScreen -> {
                inputOutput.output(OrderReviewMarkScreenOutput.Close)
            }
            is OrderReviewMarkErrorButtonAction.Reload -> {
                // Retries the load only if nothing was cached, because a cached firstStep
                // short-circuits the request.
                updateViewStateMutableStateflow.tryEmit(Unit)
            }
        }
    }

    fun onUrlClick(url: String) {
        inputOutput.output(OrderReviewMarkScreenOutput.OpenUrl(url))
    }

    private fun orderReviewMarkReloadFlow(): Flow<OrderReviewMarkViewState> {
        // Emitting on subscription triggers the initial load
        return updateViewStateMutableStateflow.onSubscription { emit(Unit) }.transform {
            // Every trigger shows loading first, even when the data will come from the cache.
            emit(viewStateBuilder.buildLoading())

            val currentOrderCreationInfo = orderCreationInfoMutableStateFlow.value
            // Order matters: a disabled flow in the config wins over cached data, and cached data
            // avoids reloading.
            val state = when {
                !config.orderReviewFlowAvailable -> viewStateBuilder.buildError(OrderReviewCreationFlowInfoError.Load.Unknown)
                currentOrderCreationInfo?.firstStep != null -> buildDataState(
                    currentOrderCreationInfo.firstStep
                )
                else -> when (val result = interactor.loadCreationInfo(orderNumber = config.orderNumber)) {
                    is Either.Left -> {
                        // Here Left carries the successful result and Right carries the error.
                        val orderCreationInfo = result.value
                        orderCreationInfoMutableStateFlow.tryEmit(orderCreationInfo)
                        // Reached only on the first successful load, since later triggers take the
                        // cached branch. The initial rating is therefore recorded once.
                        analytics.setInitialRatingValue(
                            ratingValue = orderCreationInfo.firstStep.rating
                        )
                        buildDataState(orderCreationInfo.firstStep)
                    }
                    is Either.Right -> {
                        analytics.sendErrorScreenShownEvent(result.value)
                        viewStateBuilder.buildError(result.value)
                    }
                }
            }
            emit(state)
        }
    }

    private fun sendRatingChangedAnalyticEvent(
        ratingValue: OrderReviewRatingValue,
        source: Source
    ) {
        hotelGeoId?.let { hotelGeoId ->
            analytics.sendRatingChangedEvent(
                hotelGeoId = hotelGeoId,
                ratingValue = ratingValue,
                source = source
            )
        }
    }

    /**
     * Pairs the first step with the interactor's current input, so a rating chosen by the user
     * shows up in each rebuilt state.
     */
    private fun buildDataState(orderCreationInfoFirstStep: OrderReviewCreationFlowInfo.FirstStep) = viewStateBuilder.buildData(
        orderReviewCreationInfoFirstStep = orderCreationInfoFirstStep,
        userInput = userInput
    )
}
