/*
 * Maps a present suggestion state to the UI state for the suggestion list, keeping the customer
 * email and voyager cases apart. Each suggestion becomes an item through SuggestItemBuilder.
 */
package ru.torbetra.checkout.ui.feature.suggest.builder

import javax.inject.Inject

import ru.torbetra.checkout.ui.feature.suggest.state.SuggestFeatureState
import ru.torbetra.checkout.ui.voyagers.model.SuggestUiState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SuggestUiStateBuilder @Inject constructor(
    private val suggestItemBuilder: SuggestItemBuilder,
) {
    fun build(
        suggestState: SuggestFeatureState.SuggestState.Present,
    ): SuggestUiState {
        // mapIndexed passes each suggestion's zero-based position as its index, so the first
        // suggestion gets 0.
        val suggestions = suggestState.suggestions.mapIndexed(suggestItemBuilder::build)

        return when (suggestState) {
            is SuggestFeatureState.SuggestState.Present.CustomerEmail -> {
                SuggestUiState.CustomerEmail(suggestItems = suggestions)
            }

            is SuggestFeatureState.SuggestState.Present.Voyager -> {
                // Only the voyager case carries the voyager index and field from the state into
                // the UI state.
                SuggestUiState.Voyager(
                    suggestItems = suggestions,
                    voyagerIndex = suggestState.voyagerIndex,
                    voyagerField = suggestState.field,
                )
            }
        }
    }
}
