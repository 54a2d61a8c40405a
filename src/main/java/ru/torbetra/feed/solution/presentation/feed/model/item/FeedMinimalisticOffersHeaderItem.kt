/*
 * Header row that carries only the offers count, held as a TextUiModel rather than a number.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class FeedMinimalisticOffersHeaderItem(
    val offersCount: TextUiModel
) : ListItem
