/*
 * Fills the mark screen's main content slot from the view state and passes on the scaffold padding
 * it receives. Data gets the interactive smiles and slider content with its change callbacks.
 * Error gets an error view whose button reports that state's action, loading gets a placeholder,
 * and idle or any other state draws nothing.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkErrorButtonAction
import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkViewState
import ru.torbetra.foundation.models.NonEmptyString

private class OrderReviewMarkContentSlot(
    private val state: OrderReviewMarkViewState,
    private val onMarkSmileChanged: (Int) -> Unit,
    private val onMarkSmilesInteractionComplete: (Int) -> Unit,
    private val onSliderValueChanged: (Int) -> Unit,
    private val modifier: Modifier,
    private val onUrlClick: (NonEmptyString) -> Unit,
    private val onErrorButtonClick: (OrderReviewMarkErrorButtonAction) -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        when (state) {
            is OrderReviewMarkViewState.Data -> {
                // The smile, interaction-complete and slider callbacks pass through unchanged, and
                // the URL and error callbacks are not used on this branch.
                OrderReviewMarkContent(
                    data = state,
                    values = paddingValues,
                    onMarkSmileChanged = onMarkSmileChanged,
                    onMarkSmilesInteractionComplete = onMarkSmilesInteractionComplete,
                    onSliderValueChanged = onSliderValueChanged,
                    modifier = modifier
                )
            }

            is OrderReviewMarkViewState.Error -> {
                // The click wrapper captures this same error state, so the cast inside it succeeds
                // on this branch.
                OrderReviewMarkError(
                    error = state,
                    values = paddingValues,
                    onButtonClick = ErrorButtonClickAction(
                        onErrorButtonClick = onErrorButtonClick,
                        state = state
                    ),
                    onUrlClick = onUrlClick,
                    modifier = modifier
                )
            }

            is OrderReviewMarkViewState.Loading -> {
                // The loading view takes only the padding and does not receive the shared
                // modifier.
                OrderReviewMarkLoading(values = paddingValues)
            }

            is OrderReviewMarkViewState.Idle -> {}
            else -> {}
        }
    }
}
