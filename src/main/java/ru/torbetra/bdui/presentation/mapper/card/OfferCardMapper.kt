/*
 * Builds the UI model for an offer card in the same way as marketing cards, but it carries date,
 * current price, previous price and discount texts instead of buttons and a badge. Each colored
 * text goes through the shared text mapper only when present, so absent parts stay null. The
 * background supplies both the plain color and the pattern image URL, and the size and image
 * behaviour enums are translated one-to-one.
 */
package ru.torbetra.bdui.presentation.mapper.card

import javax.inject.Inject

import ru.torbetra.bdui.domain.models.Card
import ru.torbetra.bdui.presentation.mapper.ColoredTextMapper
import ru.torbetra.bdui.presentation.models.card.CardUiModel
import ru.torbetra.bdui.presentation.models.card.OfferCardUiModel
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OfferCardMapper @Inject constructor(
    private val coloredTextMapper: ColoredTextMapper
) {

    fun map(card: Card.OfferCard): CardUiModel {
        return OfferCardUiModel(
            uuid = card.uuid,
            uuidElement = card.uuidElement,
            coloredTitle = card.coloredTitle?.let(coloredTextMapper::map),
            coloredTitleDate = card.coloredTitleDate?.let(coloredTextMapper::map),
            coloredSubtitle = card.coloredSubtitle?.let(coloredTextMapper::map),
            coloredPriceCurrent = card.coloredPriceCurrent?.let(coloredTextMapper::map),
            coloredPricePrevious = card.coloredPricePrevious?.let(coloredTextMapper::map),
            coloredDiscount = card.coloredDiscount?.let(coloredTextMapper::map),
            action = card.action,
            backgroundColor = PlainColor(card.background.color.value),
            mainImage = card.mainImage?.let {
                OfferCardUiModel.Image(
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
     * The when has no else branch, so any new domain size must be mapped here before the code
     * compiles.
     */
    private fun Card.OfferCard.Size.transform(): OfferCardUiModel.Size {
        return when (this) {
            Card.OfferCard.Size.MEDIUM_HORIZONTAL -> OfferCardUiModel.Size.MEDIUM_HORIZONTAL
            Card.OfferCard.Size.MEDIUM_VERTICAL -> OfferCardUiModel.Size.MEDIUM_VERTICAL
        }
    }

    /**
     * Image behaviour is mapped exhaustively in the same way; ICON and FIT keep their names across
     * layers.
     */
    private fun Card.OfferCard.Image.Behaviour.transform(): OfferCardUiModel.Image.Behaviour {
        return when (this) {
            Card.OfferCard.Image.Behaviour.ICON -> OfferCardUiModel.Image.Behaviour.ICON
            Card.OfferCard.Image.Behaviour.FIT -> OfferCardUiModel.Image.Behaviour.FIT
        }
    }
}
