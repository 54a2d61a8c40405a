/*
 * Models the rating screen as a closed set of states: idle, loading, loaded data for the smiles
 * pager and rating slider, or an error with an icon, texts and a button action.
 */
package ru.torbetra.feed.order_review.presentation.mark.model

import kotlin.ranges.ClosedFloatingPointRange

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

/**
 * Sealed, so a when over this state can be exhaustive without an else branch.
 */
sealed interface OrderReviewMarkViewState {

    object Idle : OrderReviewMarkViewState

    object Loading : OrderReviewMarkViewState

    /**
     * The slider range has Float bounds, while the selected position is stored separately as an
     * Int.
     */
    data class Data(
        val hotelInfo: TextUiModel,
        val periodAndGuestInfo: TextUiModel,
        val markSmiles: ImmutableList<OrderReviewMarkItemUiModel.MarkSmilePagerUiModel>,
        val ratingValuePositionText: TextUiModel,
        val ratingValueText: TextUiModel,
        val sliderPossibleValues: ClosedFloatingPointRange<Float>,
        val selectedRatingPosition: Int,
        val sliderMinValueText: TextUiModel,
        val sliderMaxValueText: TextUiModel,
    ) : OrderReviewMarkViewState

    /**
     * Keeps the button action with its texts, so each error state decides what its button does.
     */
    data class Error(
        val icon: Icon,
        val title: TextUiModel,
        val subtitle: TextUiModel,
        val buttonText: TextUiModel,
        val buttonAction: OrderReviewMarkErrorButtonAction,
    ) : OrderReviewMarkViewState
}
