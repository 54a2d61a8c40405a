/*
 * Produces the starting suggestion state: no saved voyagers loaded yet, no name, country or email
 * domain suggestions, and no suggestion list shown.
 */
package ru.torbetra.checkout.ui.feature.suggest.builder

import javax.inject.Inject

import ru.torbetra.checkout.ui.feature.suggest.state.SuggestFeatureState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SuggestFeatureStateBuilder @Inject constructor() {
    fun buildInitial(): SuggestFeatureState = SuggestFeatureState(
        savedVoyagers = null,
        lastNames = emptySet(),
        firstNames = emptySet(),
        middleNames = emptySet(),
        countryNames = emptySet(),
        emailDomains = emptySet(),
        suggestState = SuggestFeatureState.SuggestState.Empty,
    )
}
