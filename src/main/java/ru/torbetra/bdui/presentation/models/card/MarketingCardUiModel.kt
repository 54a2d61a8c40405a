/*
 * Immutable card model combining optional colored texts, buttons, images and action with required
 * background color, size and impression duration; nested enums fix the image scaling behaviour and
 * card size.
 */
package ru.torbetra.bdui.presentation.models.card

import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.models.ButtonUiModel
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.foundation.presentation.model.ColorUiModel

/**
 * Omitting uuidElement generates a fresh random UUID, so two otherwise identical instances are not
 * equal.
 */
data class MarketingCardUiModel(
    override val uuid: UUID,
    val uuidElement: UUID = UUID.randomUUID(),
    val coloredTitle: ColoredTextUiModel?,
    val coloredSubtitle: ColoredTextUiModel?,
    val buttons: ImmutableList<ButtonUiModel>?,
    val badgeImageUrl: String?,
    val action: Action?,
    val backgroundColor: ColorUiModel,
    val mainImage: Image?,
    val backgroundPatternUrl: String?,
    val size: Size,
    val impressionDurationMs: Int
) : CardUiModel {

    data class Image(
        val url: String,
        val type: Behaviour
    ) {

        enum class Behaviour {
            FIT,
            WITHOUT_SCALE,
        }
    }

    enum class Size {
        LARGE,
        SMALL,
    }

}
