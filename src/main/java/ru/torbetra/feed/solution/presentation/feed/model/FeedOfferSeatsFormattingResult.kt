/*
 * Formatted seats text plus a flag marking that few seats remain.
 */
package ru.torbetra.feed.solution.presentation.feed.model

import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class FeedOfferSeatsFormattingResult(
    val seatsText: TextUiModel,
    val isFewSeats: Boolean,
)
