/*
 * Applies user actions to an existing AnonymousTopUpViewState. Only Loaded states change; Loading
 * and error states come back unchanged.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state.reducer

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state.AnonymousTopUpViewState
import ru.torbetra.wallet.solution.ui.base.model.state.reducer.InfoBlockStateReducer

@ScreenScope
class AnonymousTopUpViewStateReducer @Inject constructor(
    private val infoBlockStateReducer: InfoBlockStateReducer,
) {

    fun reduceInfoBlockExpandCollapse(
        state: AnonymousTopUpViewState,
    ): AnonymousTopUpViewState = state.reduceLoaded {
        // The expand/collapse toggle is delegated to InfoBlockStateReducer. With no info block,
        // the copy keeps infoBlockState null.
        copy(
            infoBlockState = infoBlockState?.let { infoBlockStateReducer.reduceExpandCollapse(it) }
        )
    }

    private fun AnonymousTopUpViewState.reduceLoaded(
        reducer: AnonymousTopUpViewState.Loaded.() -> AnonymousTopUpViewState,
    ): AnonymousTopUpViewState {
        // Each non-Loaded case is listed instead of using else, so a new state variant forces a
        // decision here.
        return when (this) {
            is AnonymousTopUpViewState.Loaded -> reducer()
            AnonymousTopUpViewState.Loading -> this
            AnonymousTopUpViewState.Error.NO_INTERNET -> this
            AnonymousTopUpViewState.Error.UNKNOWN -> this
        }
    }
}
