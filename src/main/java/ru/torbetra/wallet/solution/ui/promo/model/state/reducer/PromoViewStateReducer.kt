/*
 * Builds new promo screen states from old ones, all through reduceLoaded, which applies a change
 * only to a Loaded state and returns Loading and Error states unchanged. The two progress methods
 * set the action button's inProgress flag to true or false. The expand/collapse method hands the
 * info block to InfoBlockStateReducer and leaves a null info block as null.
 */
package ru.torbetra.wallet.solution.ui.promo.model.state.reducer

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.ui.base.model.state.reducer.InfoBlockStateReducer
import ru.torbetra.wallet.solution.ui.promo.model.state.PromoViewState

@ScreenScope
class PromoViewStateReducer @Inject constructor(
    private val infoBlockStateReducer: InfoBlockStateReducer,
) {

    fun reduceActionInProgress(state: PromoViewState) = reduceActionInProgress(state, isInProgress = true)

    fun reduceActionNotInProgress(state: PromoViewState) = reduceActionInProgress(state, isInProgress = false)

    fun reduceInfoBlockExpandCollapse(state: PromoViewState): PromoViewState = reduceLoaded(state) {
        it.copy(infoBlockState = it.infoBlockState?.let(infoBlockStateReducer::reduceExpandCollapse))
    }

    private fun reduceActionInProgress(state: PromoViewState, isInProgress: Boolean): PromoViewState = reduceLoaded(state) {
        it.copy(actionButton = it.actionButton.copy(inProgress = isInProgress))
    }

    private fun reduceLoaded(state: PromoViewState, reducer: (PromoViewState.Loaded) -> PromoViewState): PromoViewState {
        return when (state) {
            is PromoViewState.Loaded -> reducer(state)
            // Each non-Loaded state is listed by name, so a new state subtype must be added here
            // or the code will not compile.
            PromoViewState.Loading, PromoViewState.Error.NO_INTERNET, PromoViewState.Error.UNKNOWN -> state
        }
    }

}
