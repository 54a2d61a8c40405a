/*
 * Builds the ratings screen's state: the first one, after loading, on a carrier's choice and on a
 * review's expansion.
 */
package ru.torbetra.feed.ratings.presentation.model.builders

import ru.torbetra.feed.ratings.contract.CommonCarrierInfo
import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem
import ru.torbetra.feed.ratings.presentation.model.state.RatingsViewState
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.HorizontalSelectorItem
import ru.torbetra.foundation.utils.Either

/**
 * RatingsViewModel calls these methods and stores each result as the screen's state.
 */
internal interface RatingsViewStateBuilder {
    /**
     * Called when the screen opens and again on retry, before loading starts.
     */
    fun buildInitial(): RatingsViewState

    /**
     * Receives the state that is current when loading ends, and reviews keyed by carrier name,
     * each either a list or a CommonError.
     */
    fun build(
        currentViewState: RatingsViewState,
        reviewsGroupedByCarrierName: Map<String, Either<List<Review<*>>, CommonError>>,
    ): RatingsViewState

    /**
     * The view model compares the current carrier before and after this call to decide whether to
     * report a change.
     */
    fun chooseCarrier(
        currentViewState: RatingsViewState,
        carrierSelectorItem: HorizontalSelectorItem<CommonCarrierInfo>,
    ): RatingsViewState

    fun expandReview(
        currentViewState: RatingsViewState,
        reviewItem: RatingsListItem.Review,
    ): RatingsViewState
}
