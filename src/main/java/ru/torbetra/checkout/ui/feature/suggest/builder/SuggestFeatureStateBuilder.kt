/*
 * Produces the starting suggestion state. No cart item is bound yet, no voyager id is marked as
 * having first, last, middle name, document number or email suggestions, and no suggestion list is
 * shown.
 */
package ru.torbetra.checkout.ui.feature.suggest.builder

import javax.inject.Inject

import ru.torbetra.checkout.ui.feature.suggest.state.SuggestFeatureState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SuggestFeatureStateBuilder @Inject constructor() {
    fun buildInitial(): SuggestFeatureState = SuggestFeatureState(
        cartItemId = null,
        voyagerIdsWithFirstNameSuggestions = emptySet(),
        voyagerIdsWithLastNameSuggestions = emptySet(),
        voyagerIdsWithMiddleNameSuggestions = emptySet(),
        voyagerIdsWithDocumentNumberSuggestions = emptySet(),
        voyagerIdsWithEmailSuggestions = emptySet(),
        suggestState = SuggestFeatureState.SuggestState.Empty,
    )
}
