/*
 * Derives new offer details states from old ones; toggling expansion flips isExpanded only when
 * the state is Loaded.
 */
package ru.torbetra.checkout.ui.feature.offer_details

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class OfferDetailsFeatureStateReducer @Inject constructor() {
    fun changeExpandedState(state: OfferDetailsFeatureState): OfferDetailsFeatureState = state.reduceLoaded {
        it.copy(isExpanded = it.isExpanded.not())
    }

    private inline fun OfferDetailsFeatureState.reduceLoaded(
        reducer: (OfferDetailsFeatureState.Loaded) -> OfferDetailsFeatureState,
    ): OfferDetailsFeatureState {
        // Loading and Error states come back unchanged, so toggles made before loading finishes
        // are dropped.
        val loadedState = loaded ?: return this
        return reducer(loadedState)
    }
}
