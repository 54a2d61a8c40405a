/*
 * Closed set of slot variants, each an immutable data class of text, color or price values.
 * Because the class is sealed, an exhaustive when over SlotUiModel must cover every subtype, so
 * adding one breaks such callers until it is handled.
 */
package ru.torbetra.story.presentation.details.model.item

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.story.presentation.model.ContentTextUiModel

sealed class SlotUiModel {

    data class Title(
        val text: ContentTextUiModel,
        val size: Size,
    ) : SlotUiModel() {
        enum class Size {
            MEDIUM,
            LARGE,
            LARGE_NO_CONTENT,
        }
    }

    data class Subtitle(
        val text: ContentTextUiModel,
    ) : SlotUiModel()

    data class Badge(
        val text: ContentTextUiModel,
        val background: ColorUiModel,
    ) : SlotUiModel()

    /**
     * Holds label and value pairs; ImmutableList keeps equality structural, so equal lists compare
     * equal.
     */
    data class Prices(
        val items: ImmutableList<Item>,
    ) : SlotUiModel() {

        data class Item(
            val label: ContentTextUiModel,
            val value: ContentTextUiModel,
        )
    }

    data class PriceBlock(
        val value: PriceItemUiModel,
    ) : SlotUiModel()

    data class Caption(
        val text: ContentTextUiModel,
    ) : SlotUiModel()

    data class Text(
        val text: ContentTextUiModel,
    ) : SlotUiModel()

    /**
     * Unlike PriceBlock, this holds many PriceItemUiModel entries under one shared background
     * color.
     */
    data class Blocks(
        val backgroundColor: ColorUiModel,
        val items: ImmutableList<PriceItemUiModel>,
    ) : SlotUiModel()

    /**
     * Height in dp as a raw Int, not range-checked here.
     */
    data class Spacer(
        val heightDp: Int,
    ) : SlotUiModel()

    /**
     * The link is a plain String, not parsed here.
     */
    data class Link(
        val text: ContentTextUiModel,
        val link: String,
    ) : SlotUiModel()
}
