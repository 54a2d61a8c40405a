/*
 * Flips isExpanded on an expandable info block and returns a non-expandable one unchanged, so INFO
 * blocks keep the expansion they were built with.
 */
package ru.torbetra.wallet.solution.ui.base.model.state.reducer

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.ui.base.model.state.InfoBlockState

@ScreenScope
class InfoBlockStateReducer @Inject constructor() {

    fun reduceExpandCollapse(state: InfoBlockState): InfoBlockState {
        return if (state.isExpandable) {
            state.copy(isExpanded = !state.isExpanded)
        } else {
            state
        }
    }
}
