/*
 * Sealed set of states the suggest screen can show, so a when over a SuggestViewState must cover
 * every case. Adding a subclass makes each exhaustive consumer handle it.
 */
package ru.torbetra.suggest.ui

import ru.torbetra.suggest.presentation.SuggestItem

sealed class SuggestViewState {

    /**
     * Carries the screen's initial values; lastGeoIdOppositeDirection may be null.
     */
    data class Setup(
        val title: String,
        val query: String,
        val lastGeoIdOppositeDirection: String?,
        val selectedTransportTab: String
    ) : SuggestViewState()

    data class Error(
        val t: Throwable,
    ) : SuggestViewState()

    data class ClearButton(
        val isShowing: Boolean
    ) : SuggestViewState()

    data class Results(
        val items: List<SuggestItem>,
    ) : SuggestViewState()

    data object NetworkError : SuggestViewState()

    data object Loading : SuggestViewState()

    data object NoResults : SuggestViewState()
}
