/*
 * Closed set of pieces a story screen shows; since the class is sealed, a when over Slot can cover
 * every kind without an else branch.
 */
package ru.torbetra.story.domain.model

import ru.torbetra.foundation.models.collections.list.NonEmptyList

sealed class Slot {

    data class Text(
        val text: Content.ColoredText,
    ) : Slot()

    data class Title(
        val text: Content.ColoredText,
        val size: Size,
    ) : Slot() {
        enum class Size { MEDIUM, LARGE, LARGE_NO_CONTENT }
    }

    data class Subtitle(
        val text: Content.ColoredText,
    ) : Slot()

    data class Caption(
        val text: Content.ColoredText,
    ) : Slot()

    data class Badge(
        val text: Content.ColoredText,
        val background: Content.Color,
    ) : Slot()

    /**
     * Holds a single PriceItem, while Blocks groups several on one background.
     */
    data class PriceBlock(
        val value: PriceItem,
    ) : Slot()

    data class Link(
        val text: Content.ColoredText,
        val link: String,
    ) : Slot()

    data class Spacer(val heightDp: Int) : Slot()

    /**
     * NonEmptyList guarantees at least one label-value row.
     */
    data class Prices(
        val items: NonEmptyList<Item>,
    ) : Slot() {
        data class Item(
            val label: Content.ColoredText,
            val value: Content.ColoredText,
        )
    }

    /**
     * Holds one or more PriceItem entries sharing a background color.
     */
    data class Blocks(
        val backgroundColor: Content.Color,
        val items: NonEmptyList<PriceItem>,
    ) : Slot()
}
