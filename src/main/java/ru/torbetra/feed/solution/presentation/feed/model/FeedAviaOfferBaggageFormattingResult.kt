/*
 * Pairs the formatted baggage text with a flag telling whether the offer has baggage.
 */
package ru.torbetra.feed.solution.presentation.feed.model

import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class FeedAviaOfferBaggageFormattingResult(
    val baggageText: TextUiModel,
    val hasBaggage: Boolean,
)
