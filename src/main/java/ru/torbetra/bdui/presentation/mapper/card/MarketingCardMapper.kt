/*
 * Builds the UI model for a marketing card by copying identifiers, image URLs, action and
 * impression duration unchanged, passing colored texts and buttons through their own mappers, and
 * translating the size and image behaviour enums one-to-one. Optional parts that are absent stay
 * null rather than getting defaults. The background is required and supplies both the plain color
 * and the pattern image URL.
 */
package ru.torbetra.bdui.presentation.mapper.card

import javax.inject.Inject

import ru.torbetra.bdui.domain.models.Card
import ru.torbetra.bdui.presentation.mapper.ButtonMapper
import ru.torbetra.bdui.presentation.mapper.ColoredTextMapper
import ru.torbetra.bdui.presentation.models.card.CardUiModel
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class MarketingCardMapper @Inject constructor(
    private val buttonMapper: ButtonMapper,
    private val coloredTextMapper: ColoredTextMapper
) {

    fun map(card: Card.MarketingCard): CardUiModel {
        return MarketingCardUiModel(
            uuid = card.uuid,
            uuidElement = card.uuidElement,
            coloredTitle = card.coloredTitle?.let(coloredTextMapper::map),
            coloredSubtitle = card.coloredSubtitle?.let(coloredTextMapper::map),
            buttons = card.buttons?.mapTo(immutableListBuilder(), buttonMapper::map)?.build(),
            badgeImageUrl = card.badgeImageUrl,
            action = card.action,
            backgroundColor = PlainColor(card.background.color.value),
            mainImage = card.mainImage?.let {
                MarketingCardUiModel.Image(
                    url = it.url,
                    type = it.type.transform()
                )
            },
            backgroundPatternUrl = card.background.patternUrl,
            size = card.size.transform(),
            impressionDurationMs = card.impressionDurationMs
        )
    }

    /**
     * The when has no else branch, so a new domain size will not compile until it gets a branch
     * here.
     */
    private fun Card.MarketingCard.Size.transform(): MarketingCardUiModel.Size {
        return when (this) {
            Card.MarketingCard.Size.SMALL -> MarketingCardUiModel.Size.SMALL
            Card.MarketingCard.Size.LARGE -> MarketingCardUiModel.Size.LARGE
        }
    }

    /**
     * The same exhaustiveness applies to image behaviour; FIT and WITHOUT_SCALE keep their names
     * across layers.
     */
    private fun Card.MarketingCard.Image.Behaviour.transform(): MarketingCardUiModel.Image.Behaviour {
        return when (this) {
            Card.MarketingCard.Image.Behaviour.FIT -> MarketingCardUiModel.Image.Behaviour.FIT
            Card.MarketingCard.Image.Behaviour.WITHOUT_SCALE -> MarketingCardUiModel.Image.Behaviour.WITHOUT_SCALE
        }
    }
}
