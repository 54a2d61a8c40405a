/*
 * Describes one offer option as serializable text paired with an icon kind.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2

import java.io.Serializable
import ru.torbetra.foundation.presentation.model.TextUiModel

data class FeedOfferOptionDescriptionUiModel(
    val primaryText: TextUiModel,
    val secondaryText: TextUiModel?,
    val iconType: IconType
) : Serializable {

    /**
     * Baggage is the only icon kind.
     */
    enum class IconType {
        Baggage
    }

}
