/*
 * Immutable data for an offer card: optional coloured texts, an optional action and image, a
 * background colour and pattern URL, a layout size and an impression duration.
 */
package ru.torbetra.bdui.presentation.models.card

import java.util.UUID
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.foundation.presentation.model.ColorUiModel

/**
 * uuidElement defaults to a fresh random UUID and is part of the generated equals and hashCode, so
 * two cards built separately from identical data are unequal unless it is passed in; copy() keeps
 * the existing value.
 */
data class OfferCardUiModel(
    override val uuid: UUID,
    val uuidElement: UUID = UUID.randomUUID(),
    val coloredTitle: ColoredTextUiModel?,
    val coloredTitleDate: ColoredTextUiModel?,
    val coloredSubtitle: ColoredTextUiModel?,
    val coloredPriceCurrent: ColoredTextUiModel?,
    val coloredPricePrevious: ColoredTextUiModel?,
    val coloredDiscount: ColoredTextUiModel?,
    val action: Action?,
    val backgroundColor: ColorUiModel,
    val mainImage: Image?,
    val backgroundPatternUrl: String?,
    val size: Size,
    val impressionDurationMs: Int
) : CardUiModel {

    enum class Size { MEDIUM_HORIZONTAL, MEDIUM_VERTICAL }

    data class Image(val url: String, val type: Behaviour) {

        enum class Behaviour { FIT, ICON }
    }
}
