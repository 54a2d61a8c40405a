/*
 * Feed row with a title, description and button text, all as TextUiModel, for an error when the
 * next part fails to load.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class FeedLoadingNextErrorItem(
    val title: TextUiModel,
    val description: TextUiModel,
    val buttonText: TextUiModel
) : ListItem
