/*
 * Holds the title and caption texts shown as a list item above the offer summary rows.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary

import androidx.compose.runtime.Immutable
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

@Immutable
data class FeedOfferSummaryHeaderItem(
    val titleText: TextUiModel,
    val captionText: TextUiModel,
) : ListItem
