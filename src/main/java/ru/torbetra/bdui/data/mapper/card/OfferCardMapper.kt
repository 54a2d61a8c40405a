/*
 * Converts an OfferCardResponse into a domain Card.OfferCard, giving the action and each of the
 * six colored texts (title, date, subtitle, current and previous price, discount) to the injected
 * mappers. Private extensions translate the size and image enums. As with the marketing card, only
 * light variants of the colors and images are used, and the class holds no state.
 */
package ru.torbetra.bdui.data.mapper.card

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.card.CardResponse.OfferCardResponse
import ru.torbetra.bdui.data.mapper.ColoredTextMapper
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.domain.models.Card
import ru.torbetra.bdui.domain.models.atoms.Background
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OfferCardMapper @Inject constructor(
    private val actionMapper: ActionMapper,
    private val coloredTextMapper: ColoredTextMapper
) {

    /**
     * Each colored text and the action stay null when absent, and a missing impression duration
     * defaults to 0. Unlike the marketing card, there are no buttons or badge.
     */
    fun map(response: OfferCardResponse): Card {
        return Card.OfferCard(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            size = response.size.mapSize(),
            background = Background(
                color = HexColor(response.background.color.light),
                patternUrl = response.background.pattern?.light,
            ),
            action = response.action?.let(actionMapper::map),
            coloredTitle = response.coloredTitle?.let(coloredTextMapper::map),
            coloredTitleDate = response.coloredTitleDate?.let(coloredTextMapper::map),
            coloredSubtitle = response.coloredSubtitle?.let(coloredTextMapper::map),
            coloredPriceCurrent = response.coloredPriceCurrent?.let(coloredTextMapper::map),
            coloredPricePrevious = response.coloredPricePrevious?.let(coloredTextMapper::map),
            coloredDiscount = response.coloredDiscount?.let(coloredTextMapper::map),
            mainImage = if (response.image == null || response.imageType == null) {
                // Both the image URL and imageType must be present. If either is missing, the card
                // gets no image at all.
                null
            } else {
                Card.OfferCard.Image(
                    url = response.image.light,
                    type = response.imageType.mapSize()
                )
            },
            impressionDurationMs = response.impressionDurationMs ?: 0
        )
    }

    private fun OfferCardResponse.Size.mapSize(): Card.OfferCard.Size {
        return when (this) {
            // Sizes map one to one by name. Because the when is exhaustive without an else branch,
            // a new response constant must be mapped here before the code compiles.
            OfferCardResponse.Size.MEDIUM_VERTICAL -> Card.OfferCard.Size.MEDIUM_VERTICAL
            OfferCardResponse.Size.MEDIUM_HORIZONTAL -> Card.OfferCard.Size.MEDIUM_HORIZONTAL
        }
    }

    private fun OfferCardResponse.ImageType.mapSize(): Card.OfferCard.Image.Behaviour {
        return when (this) {
            // ICON maps to its own behaviour, which the marketing card does not have.
            OfferCardResponse.ImageType.FIT -> Card.OfferCard.Image.Behaviour.FIT
            OfferCardResponse.ImageType.ICON -> Card.OfferCard.Image.Behaviour.ICON
        }
    }
}
