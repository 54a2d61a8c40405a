/*
 * Drives the guests step of an order review. On creation it loads the creation info for the
 * configured order, then renders that info's second step from the interactor's current user input.
 * Trip kind and lineup clicks go to the interactor first, then analytics reads the updated input,
 * and then the state is rebuilt. Analytics events wait until loading succeeds, because the hotel
 * geo id comes from the loaded info, while navigation outputs are sent regardless.
 */
package ru.torbetra.feed.order_review.presentation.guests.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics
import ru.torbetra.feed.order_review.analytics.userway.event.params.Step
import ru.torbetra.feed.order_review.domain.entities.GuestsLineupKey
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfo
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationUserInput
import ru.torbetra.feed.order_review.domain.entities.TripKindKey
import ru.torbetra.feed.order_review.domain.interactor.OrderReviewInteractor
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenConfig
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.utils.Either

class OrderReviewGuestsViewModel @Inject constructor(
    private val config: OrderReviewGuestsScreenConfig,
    private val viewStateBuilder: OrderReviewGuestsViewStateBuilder,
    private val inputOutput: SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput>,
    private val interactor: OrderReviewInteractor,
    private val analytics: OrderReviewAnalytics,
) : ViewModel() {

    /**
     * Starts as Idle and stays Idle if loading fails or the loaded info has no second step.
     */
    private val mutableStateFlow = MutableStateFlow<OrderReviewGuestsViewState>(viewStateBuilder.buildIdle())

    val stateFlow: StateFlow<OrderReviewGuestsViewState>
        get() = mutableStateFlow.asStateFlow()

    /**
     * Stays null until loadData gets its success branch, so hotelGeoId and updateViewState do
     * nothing before then.
     */
    private val orderCreationInfoMutableStateFlow = MutableStateFlow<OrderReviewCreationFlowInfo?>(null)
    private var viewState: OrderReviewGuestsViewState
        get() = mutableStateFlow.value
        set(state) {
            mutableStateFlow.value = state
        }

    private val hotelGeoId
        get() = orderCreationInfoMutableStateFlow.value?.hotelGeoId

    /**
     * Read fresh on every access, so values taken after updateUserInput already include the click
     * just handled.
     */
    private val userInput: OrderReviewCreationUserInput
        get() = interactor.userInput

    init {
        loadData()
    }

    fun onBack() {
        inputOutput.output(OrderReviewGuestsScreenOutput.Back)
    }

    private fun loadData() {
        viewModelScope.launch {
            // Here a Left carries the loaded info. A Right ends the coroutine without touching
            // state, which leaves the screen Idle and analytics off.
            when (val either = interactor.loadCreationInfo(config.orderNumber)) {
                is Either.Left -> {
                    orderCreationInfoMutableStateFlow.tryEmit(either.value)
                    updateViewState()
                }

                is Either.Right -> return@launch
            }
        }
    }

    private fun updateViewState() {
        val creationInfo = orderCreationInfoMutableStateFlow.value ?: return
        // Without a second step there is nothing to render, so the previous state is kept.
        val secondStep = creationInfo.secondStep ?: return

        viewState = viewStateBuilder.buildData(
            orderReviewCreationInfoSecondStep = secondStep,
            userInput = userInput,
        )
    }

    fun onNext() {
        // Sent only once the creation info has loaded; the navigation output below fires either
        // way.
        hotelGeoId?.let {
            analytics.sendContinueClickEvent(
                hotelGeoId = it,
                ratingValue = userInput.selectedRating,
                step = Step.SECOND,
                selectedTripKingKey = userInput.selectedTripKindKey,
                selectedGuestsLineupKeys = userInput.selectedGuestsLineupsKeys
            )
        }
        inputOutput.output(OrderReviewGuestsScreenOutput.StartTextScreen)
    }

    fun onKindClick(
        tripKindKey: TripKindKey,
    ) {
        // Applied before analytics and rendering so both see the input after this click. The
        // event's checked flag is whether any trip kind is still selected afterwards.
        interactor.updateUserInput(tripKindKey = tripKindKey)
        hotelGeoId?.let {
            analytics.sendTripKindClickEvent(
                hotelGeoId = it,
                tripKindKey = tripKindKey,
                isSelected = userInput.selectedTripKindKey != null
            )
        }
        updateViewState()
    }

    fun onLineupClick(
        guestsLineupKey: GuestsLineupKey,
    ) {
        // Follows the same order as onKindClick. Here the checked flag is whether this lineup is
        // among the selected keys after the update.
        interactor.updateUserInput(guestsLineupKey = guestsLineupKey)
        hotelGeoId?.let {
            analytics.sendGuestLineupClickEvent(
                hotelGeoId = it,
                guestsLineupKey = guestsLineupKey,
                isSelected = guestsLineupKey in userInput.selectedGuestsLineupsKeys
            )
        }
        updateViewState()
    }
}
