/*
 * Drives the text step of an order review. On creation it loads the review creation info for the
 * configured order, and once that succeeds it builds the screen state from the info's third step
 * plus the user input held by the interactor. Text edits and the anonymous switch write into the
 * interactor first and then rebuild the state, so the interactor is where everything typed lives.
 * onNext requires at least one filled text field, shows loading, sends the review, and then either
 * emits a navigation output or reduces a validation error into the state. Analytics events are
 * sent only while a hotel geo id from the loaded info is available.
 */
package ru.torbetra.feed.order_review.presentation.text.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics
import ru.torbetra.feed.order_review.analytics.userway.event.params.InputField
import ru.torbetra.feed.order_review.analytics.userway.event.params.Step
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfo
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError.Send as SendError
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError.Send.Validation.Error.Field
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationUserInput
import ru.torbetra.feed.order_review.domain.interactor.OrderReviewInteractor
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenConfig
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.utils.Either

class OrderReviewTextViewModel @Inject constructor(
    private val config: OrderReviewTextScreenConfig,
    private val viewStateBuilder: OrderReviewTextViewStateBuilder,
    private val inputOutput: SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput>,
    private val interactor: OrderReviewInteractor,
    private val analytics: OrderReviewAnalytics
) : ViewModel() {

    /**
     * Holds the idle state until loadData succeeds and updateViewState replaces it with built
     * data.
     */
    private val mutableStateFlow = MutableStateFlow<OrderReviewTextViewState>(
        viewStateBuilder.buildIdle()
    )

    /**
     * Stays null until loading succeeds; hotelGeoId and updateViewState both read it and do
     * nothing while it is null.
     */
    private val orderCreationInfoMutableStateFlow = MutableStateFlow<OrderReviewCreationFlowInfo?>(
        null
    )

    init {
        loadData()
    }

    val stateFlow: StateFlow<OrderReviewTextViewState>
        get() = mutableStateFlow.asStateFlow()

    private var viewState: OrderReviewTextViewState
        get() = mutableStateFlow.value
        set(value) {
            mutableStateFlow.value = value
        }

    private val hotelGeoId
        get() = orderCreationInfoMutableStateFlow.value?.hotelGeoId

    private val userInput: OrderReviewCreationUserInput
        get() = interactor.userInput

    private fun loadData() {
        viewModelScope.launch {
            // Here Either.Left carries the loaded creation info; any other result is ignored, so
            // the screen keeps its idle state.
            when (val result = interactor.loadCreationInfo(orderNumber = config.orderNumber)) {
                is Either.Left -> {
                    orderCreationInfoMutableStateFlow.tryEmit(result.value)
                    updateViewState()
                }
                else -> {}
            }
        }
    }

    fun onBack() {
        inputOutput.output(OrderReviewTextScreenOutput.Back)
    }

    private fun updateViewState() {
        // Without loaded info there is no step to build from, so the current state is left
        // unchanged.
        val thirdStep = orderCreationInfoMutableStateFlow.value?.thirdStep ?: return
        // The previous state is not passed in, so anything reduced onto it earlier, such as
        // loading or a validation error, survives only if buildData derives it again from the step
        // and input.
        viewState = viewStateBuilder.buildData(
            orderReviewCreationInfoThirdStep = thirdStep,
            userInput = userInput
        )
    }

    fun onNext() {
        // Skipped entirely before the creation info loads, because the geo id is null until then.
        hotelGeoId?.let { geoId ->
            analytics.sendContinueClickEvent(
                hotelGeoId = geoId,
                ratingValue = userInput.selectedRating,
                step = Step.SEND,
                selectedTripKingKey = userInput.selectedTripKindKey,
                selectedGuestsLineupKeys = userInput.selectedGuestsLineupsKeys,
            )
        }

        val userInput = interactor.userInput

        // The check passes if either field has text: positive "" with negative "bad" is sent,
        // while both empty show an error attached to the Pros field.
        if (
            userInput.positiveInput.isEmpty() &&
            userInput.negativeInput.isEmpty()
        ) {
            viewState = viewStateBuilder.reduceValidationError(
                viewState = viewState,
                error = listOf(
                    SendError.Validation.Error.Empty(
                        field = Field.Pros
                    )
                )
            )
            return
        }

        // Loading is set before the coroutine starts, so the UI shows progress at once.
        viewState = viewStateBuilder.reduceLoading(
            state = viewState,
            isLoading = true
        )

        viewModelScope.launch {
            val result = interactor.sendReview(orderNumber = config.orderNumber)
            // Loading is cleared for both outcomes before the result is handled.
            viewState = viewStateBuilder.reduceLoading(
                state = viewState,
                isLoading = false
            )
            when (result) {
                is Either.Left -> {
                    // A Left result means the review was sent; the config decides whether a
                    // separate success screen follows.
                    inputOutput.output(
                        if (config.showSuccessScreen) {
                            OrderReviewTextScreenOutput.OpenSuccessScreen
                        } else {
                            OrderReviewTextScreenOutput.ReviewSent
                        }
                    )
                }
                is Either.Right -> {
                    when (val sendError = result.value) {
                        is SendError.Validation -> {
                            // Validation errors are reduced onto the current state instead of
                            // rebuilding it, which keeps the entered text on screen.
                            viewState = viewStateBuilder.reduceValidationError(
                                viewState = viewState,
                                error = sendError.errors
                            )
                        }

                        is SendError.Common -> {
                            // A common error is reported to analytics before the fail screen is
                            // opened.
                            analytics.sendErrorScreenShownEvent(
                                error = sendError,
                            )
                            inputOutput.output(OrderReviewTextScreenOutput.OpenFailScreen)
                        }
                    }
                }
            }
        }
    }

    fun onPositiveReviewTextChanged(text: String) {
        // The text is stored in the interactor first because updateViewState reads the user input
        // from there.
        interactor.updateUserInput(positiveInput = text)
        updateViewState()
    }

    /**
     * При потере фокуса со всех полей ввода текста необходимо выслать события в аналитику
     */
    fun onPositiveReviewTextFieldFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            // The symbol count is the String length, so it counts UTF-16 chars.
            sendTextFieldUnfocusAnalyticsEvent(
                inputField = InputField.POSITIVE,
                numberOfTypedSymbols = userInput.positiveInput.length
            )
        }
    }

    fun onNegativeReviewTextChanged(text: String) {
        interactor.updateUserInput(negativeInput = text)
        updateViewState()
    }

    /**
     * При потере фокуса со всех полей ввода текста необходимо выслать события в аналитику
     */
    fun onNegativeReviewTextFieldFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            sendTextFieldUnfocusAnalyticsEvent(
                inputField = InputField.NEGATIVE,
                numberOfTypedSymbols = userInput.negativeInput.length
            )
        }
    }

    /**
     * Вспомогательные методы аналитики
     */
    private fun sendTextFieldUnfocusAnalyticsEvent(
        inputField: InputField,
        numberOfTypedSymbols: Int
    ) {
        hotelGeoId?.let { geoId ->
            analytics.sendTextFieldUnfocusEvent(
                hotelGeoId = geoId,
                inputField = inputField,
                numberOfTypedSymbols = numberOfTypedSymbols,
            )
        }
    }

    fun onAnonymousBlockSwitchChecked(isChecked: Boolean) {
        // The switch value is saved before the state is rebuilt, so the new state reflects it.
        interactor.updateUserInput(sendAsAnonymous = isChecked)

        hotelGeoId?.let { geoId ->
            analytics.sendAnonymousBlockClickEvent(
                hotelGeoId = geoId,
                isSelected = isChecked
            )
        }

        updateViewState()
    }

    fun onRulesClick(url: String) {
        // The url is passed through unchanged for the caller of this screen to open.
        inputOutput.output(OrderReviewTextScreenOutput.OpenAgreement(url))
    }

    fun onPopupCloseClick() {
        // Rebuilding from the step and input replaces the current state, which is how a popup
        // shown in it is dismissed.
        updateViewState()
    }

}
