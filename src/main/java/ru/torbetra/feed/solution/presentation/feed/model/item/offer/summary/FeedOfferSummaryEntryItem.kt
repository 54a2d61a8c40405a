/*
 * Models one offer summary row as a closed set of states: Data carries name, price and value
 * texts, while Placeholder, Empty and Error carry only the name and always pass null for price and
 * value.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed class FeedOfferSummaryEntryItem(
    open val nameText: TextUiModel?,
    open val priceText: TextUiModel?,
    open val valueText: TextUiModel?,
) : ListItem {

    /**
     * This is the only state in which priceText and valueText are non-null.
     */
    @Immutable
    @Stable
    data class Data(
        override val nameText: TextUiModel,
        override val priceText: TextUiModel,
        override val valueText: TextUiModel,
    ) : FeedOfferSummaryEntryItem(
        nameText = nameText,
        priceText = priceText,
        valueText = valueText
    )

    /**
     * Placeholder, Empty and Error hold identical fields, so a renderer must branch on the subtype
     * rather than on which texts are null.
     */
    @Immutable
    @Stable
    data class Placeholder(
        override val nameText: TextUiModel
    ) : FeedOfferSummaryEntryItem(
        nameText = nameText,
        priceText = null,
        valueText = null
    )

    @Immutable
    @Stable
    data class Empty(
        override val nameText: TextUiModel
    ) : FeedOfferSummaryEntryItem(
        nameText = nameText,
        priceText = null,
        valueText = null
    )

    @Immutable
    @Stable
    data class Error(
        override val nameText: TextUiModel
    ) : FeedOfferSummaryEntryItem(
        nameText = nameText,
        priceText = null,
        valueText = null
    )
}
