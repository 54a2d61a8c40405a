/*
 * Turns a transport feed filter shortcut item into the action parameter by matching its sealed
 * state, with no other input.
 */
package ru.torbetra.feed.solution.analytics.feed.common.events.params.builder

import javax.inject.Inject

import ru.torbetra.feed.solution.analytics.feed.common.events.params.filter.FilterShortcutActionAnalyticParam
import ru.torbetra.feed.solution.presentation.feed.model.item.filter.FeedFilterShortcutItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TransportFilterShortcutActionAnalyticParamBuilder @Inject constructor() {

    fun build(item: FeedFilterShortcutItem): FilterShortcutActionAnalyticParam {
        return when (val state = item.state) {
            is FeedFilterShortcutItem.State.Enabled -> when {
                // An enabled shortcut reports the opposite of its applied flag: applied gives
                // DISABLE, not applied gives ENABLE; a disabled shortcut always gives DISABLE
                // whatever else it holds.
                state.isApplied -> FilterShortcutActionAnalyticParam.DISABLE
                else -> FilterShortcutActionAnalyticParam.ENABLE
            }
            is FeedFilterShortcutItem.State.Disabled -> FilterShortcutActionAnalyticParam.DISABLE
        }
    }

}
