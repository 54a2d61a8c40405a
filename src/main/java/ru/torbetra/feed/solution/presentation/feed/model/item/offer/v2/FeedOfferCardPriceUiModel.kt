/*
 * Groups the texts of an offer card's price block; the actual price and button label are required,
 * while the old price, info and warning may be null.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2

import androidx.compose.runtime.Immutable
import ru.torbetra.foundation.presentation.model.TextUiModel

@Immutable
data class FeedOfferCardPriceUiModel(
    val oldPriceText: TextUiModel?,
    val actualPriceText: TextUiModel,
    val infoText: TextUiModel?,
    val warningText: TextUiModel?,
    val buttonText: TextUiModel,
)
