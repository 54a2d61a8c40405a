/*
 * Describes what a feed screen hands back to its caller: open an avia, train or bus order, or open
 * support or FAQ. createIntent puts the chosen result and a flag saying whether search params
 * changed into a fresh Intent. The reader must unpack them with the same two extra keys.
 */
package ru.torbetra.feed.integration.contract

import android.content.Intent
import java.io.Serializable
import ru.torbetra.avia.core.logic.model.states.OrderDetailsState
import ru.torbetra.foundation.models.NonEmptyString

sealed interface FeedSolutionResult : Serializable {

    @JvmInline
    value class ShowAviaOrder(val state: OrderDetailsState) : FeedSolutionResult

    @JvmInline
    value class ShowTrainOrder(val orderHash: NonEmptyString) : FeedSolutionResult

    @JvmInline
    value class ShowBusOrder(val orderNumber: String) : FeedSolutionResult

    data object ShowSupport : FeedSolutionResult

    data object ShowFAQ : FeedSolutionResult

    companion object {
        const val EXTRA_RESULT = "result"
        const val EXTRA_SEARCH_PARAMS_CHANGED = "search_params_changed"

        fun createIntent(
            result: FeedSolutionResult,
            isSearchParamsChanged: Boolean,
        ): Intent {
            return Intent().apply {
                // Because the sealed interface extends Serializable, every variant goes through
                // the Serializable overload of putExtra.
                putExtra(EXTRA_RESULT, result)
                putExtra(EXTRA_SEARCH_PARAMS_CHANGED, isSearchParamsChanged)
            }
        }
    }
}
