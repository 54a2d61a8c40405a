/*
 * Feed row for a loading bar with a message; the flag, true by default, concerns resetting
 * progress when that message changes.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class FeedLoadingBarItem(
    val message: TextUiModel,
    val resetProgressOnMessageChanging: Boolean = true
) : ListItem {

    fun isContentSame(other: FeedLoadingBarItem): Boolean = this == other
}
