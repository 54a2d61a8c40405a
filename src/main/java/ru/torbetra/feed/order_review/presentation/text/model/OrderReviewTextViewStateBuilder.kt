/*
 * Turns the third step of the review flow and the user's typed input into screen state, then keeps
 * updating that state. buildData creates a fresh Data snapshot, and reduceLoading and
 * reduceValidationError then derive new snapshots from it by copying. Both reducers return Idle
 * untouched. The word count of each input decides which threshold hint text is shown and which
 * threshold markers are checked.
 */
package ru.torbetra.feed.order_review.presentation.text.model

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.order_review.R
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfo
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationUserInput
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

class OrderReviewTextViewStateBuilder @Inject constructor() {

    fun buildIdle(): OrderReviewTextViewState = OrderReviewTextViewState.Idle

    /**
     * Sets the button label and the isLoading flag together, so the label reads as sending exactly
     * while loading is true.
     */
    fun reduceLoading(state: OrderReviewTextViewState, isLoading: Boolean): OrderReviewTextViewState {
        return when (state) {
            is OrderReviewTextViewState.Data -> state.copy(
                sendButtonText = getSendButtonText(isLoading),
                isLoading = isLoading
            )
            is OrderReviewTextViewState.Idle -> state
        }
    }

    /**
     * Every call starts clean: both inputs lose their error marks and the popup is hidden, so any
     * earlier validation errors are dropped when the state is rebuilt from input.
     */
    fun buildData(
        orderReviewCreationInfoThirdStep: OrderReviewCreationFlowInfo.ThirdStep,
        userInput: OrderReviewCreationUserInput
    ): OrderReviewTextViewState {
        val positiveWordsCount = getNumberOfWords(userInput.positiveInput)
        val negativeWordsCount = getNumberOfWords(userInput.negativeInput)
        return OrderReviewTextViewState.Data(
            positiveTextInput = OrderReviewTextItemUiModel.TextInput(
                initialText = userInput.positiveInput,
                maxSymbols = MAX_SYMBOLS_INPUT,
                hint = TextResource(id = R.string.fdor_text_screen_positive_input_hint),
                isError = false
            ),
            positiveThresholds = OrderReviewTextItemUiModel.Thresholds(
                text = getThresholdText(orderReviewCreationInfoThirdStep.positiveThresholds, positiveWordsCount),
                items = mapThresholds(orderReviewCreationInfoThirdStep.positiveThresholds, positiveWordsCount)
            ),
            popup = OrderReviewTextItemUiModel.Popup(shown = false, text = PlainText("")),
            negativeTextInput = OrderReviewTextItemUiModel.TextInput(
                initialText = userInput.negativeInput,
                maxSymbols = MAX_SYMBOLS_INPUT,
                hint = TextResource(id = R.string.fdor_text_screen_negative_input_hint),
                isError = false
            ),
            negativeThresholds = OrderReviewTextItemUiModel.Thresholds(
                text = getThresholdText(orderReviewCreationInfoThirdStep.negativeThresholds, negativeWordsCount),
                items = mapThresholds(orderReviewCreationInfoThirdStep.negativeThresholds, negativeWordsCount)
            ),
            userName = if (userInput.sendAsAnonymous) {
                // When sending anonymously, the author shown is a fixed resource rather than the
                // user name from the flow info.
                TextResource(id = R.string.fdor_text_screen_anonymous)
            } else {
                PlainText(orderReviewCreationInfoThirdStep.userName)
            },
            anonymousReviewChecked = userInput.sendAsAnonymous,
            policyAgreementUrl = orderReviewCreationInfoThirdStep.userAgreementUrl,
            sendButtonText = getSendButtonText(isLoading = false),
            isLoading = false
        )
    }

    fun reduceValidationError(
        viewState: OrderReviewTextViewState,
        error: List<OrderReviewCreationFlowInfoError.Send.Validation.Error>
    ): OrderReviewTextViewState {
        val data = viewState as? OrderReviewTextViewState.Data ?: return viewState
        // Errors are applied one after another to the same copy. Each marks its own field and each
        // replaces the popup, so with errors for both fields both inputs are marked but only the
        // last error's message is shown. An empty list returns the data unchanged.
        return error.fold(data) { state, validationError ->
            when (validationError.field) {
                OrderReviewCreationFlowInfoError.Send.Validation.Error.Field.Pros -> state.copy(
                    positiveTextInput = state.positiveTextInput.copy(isError = true),
                    popup = getErrorPopup(validationError)
                )
                OrderReviewCreationFlowInfoError.Send.Validation.Error.Field.Cons -> state.copy(
                    negativeTextInput = state.negativeTextInput.copy(isError = true),
                    popup = getErrorPopup(validationError)
                )
            }
        }
    }

    private fun getErrorPopup(error: OrderReviewCreationFlowInfoError.Send.Validation.Error): OrderReviewTextItemUiModel.Popup {
        // The message depends only on the kind of error, not on which field failed.
        val messageRes = when (error) {
            is OrderReviewCreationFlowInfoError.Send.Validation.Error.Empty -> {
                R.string.fdor_error_validation_empty
            }
            is OrderReviewCreationFlowInfoError.Send.Validation.Error.RestrictedWords -> {
                R.string.fdor_error_validation_restricted_words
            }
        }
        return OrderReviewTextItemUiModel.Popup(
            shown = true,
            text = TextResource(id = messageRes)
        )
    }

    private fun getThresholdText(
        thresholds: List<OrderReviewCreationFlowInfo.ThirdStep.Threshold>,
        wordsCount: Int
    ): TextUiModel {
        // Takes the last threshold in list order whose word count is reached. With thresholds at
        // 0, 10 and 30 words and 12 words typed, the text of the 10-word threshold is shown. If no
        // threshold is reached, the text is blank.
        val text = thresholds.lastOrNull { wordsCount >= it.wordsCount }?.text ?: ""
        return PlainText(text)
    }

    private fun mapThresholds(
        thresholds: List<OrderReviewCreationFlowInfo.ThirdStep.Threshold>,
        wordsCount: Int
    ): ImmutableList<OrderReviewTextItemUiModel.Thresholds.Item> {
        // The first threshold gets no item
        val restThresholds = thresholds.drop(1)
        // Each remaining threshold becomes a marker that is checked once its word count is
        // reached. With thresholds at 0, 10 and 30 and 12 words typed, this gives a checked
        // marker, then an unchecked one flagged isLast.
        val items = restThresholds.mapIndexed { index, threshold ->
            OrderReviewTextItemUiModel.Thresholds.Item(
                enabled = wordsCount >= threshold.wordsCount,
                isLast = index == restThresholds.lastIndex
            )
        }
        return items.toCollection(immutableListBuilder<OrderReviewTextItemUiModel.Thresholds.Item>()).build()
    }

    /**
     * Runs of whitespace collapse to one space and the ends are trimmed before splitting, so "
     * nice  trip " counts as 2. Blank input is handled first because splitting an empty string
     * would still give one part.
     */
    private fun getNumberOfWords(input: String) = when {
        input.isBlank() -> 0
        else -> input.replace(spaceRegex, " ").trim().split(spaceRegex).size
    }

    private fun getSendButtonText(isLoading: Boolean): TextUiModel {
        return when {
            isLoading -> TextResource(id = R.string.fdor_sending)
            else -> TextResource(id = R.string.fdor_send)
        }
    }

    companion object {
        private val spaceRegex = "\\s+".toRegex()
    }
}

/**
 * The same limit applies to both the positive and the negative input.
 */
private const val MAX_SYMBOLS_INPUT: Int = 5000
