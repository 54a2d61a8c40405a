/*
 * Groups the feed toolbar's display data: location text, a list of travel info items that cannot
 * be empty, and a promos flag.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state

import ru.torbetra.feed.solution.presentation.feed.model.item.FeedToolbarTravelInfoItem
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel

data class FeedToolbarViewState(
    val locationText: TextUiModel,
    val travelInfoItems: NonEmptyList<FeedToolbarTravelInfoItem>,
    val hasPromos: Boolean
)
