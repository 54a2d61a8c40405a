/*
 * Immutable state of the ratings screen: the reviews state shown now, the carrier selector strip,
 * and reviews states kept per carrier name.
 */
package ru.torbetra.feed.ratings.presentation.model.state

import ru.torbetra.feed.ratings.contract.CommonCarrierInfo
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.HorizontalSelectorItem

internal data class RatingsViewState(
    val currentCarrierState: CarrierReviewsViewState,

    val carrierSelectorsState: CarrierSelectorsViewState,

    val carrierNameToReviewsState: Map<String, CarrierReviewsViewState>
) {

    sealed class CarrierSelectorsViewState {

        object Gone: CarrierSelectorsViewState()

        data class Visible(
            val carrierItems: List<HorizontalSelectorItem<CommonCarrierInfo>>
        ): CarrierSelectorsViewState() {

            /**
             * Returns the first selected item; first throws NoSuchElementException when none is
             * selected, so Visible must hold at least one selected item.
             */
            val current get() = carrierItems.first { it.isSelected }
        }
    }

    data class CarrierReviewsViewState(
        val kind: Kind,

        val carrierInfo: CommonCarrierInfo,

        val reviewItems: List<RatingsListItem>
    ) {

        enum class Kind {
            LOADING, ERROR, DATA, EMPTY
        }
    }
}
