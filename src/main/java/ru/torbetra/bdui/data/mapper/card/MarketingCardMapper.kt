/*
 * Converts a MarketingCardResponse into a domain Card.MarketingCard by copying identifiers and
 * handing nested parts to the injected action, button and colored-text mappers, while its own
 * private extensions translate the size and image enums. Only the light variant of the background
 * color, pattern, image and badge is read. The class keeps no state, so map can be called any
 * number of times in any order.
 */
package ru.torbetra.bdui.data.mapper.card

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.card.CardResponse.MarketingCardResponse
import ru.torbetra.bdui.data.mapper.ButtonMapper
import ru.torbetra.bdui.data.mapper.ColoredTextMapper
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.domain.models.Card
import ru.torbetra.bdui.domain.models.atoms.Background
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class MarketingCardMapper @Inject constructor(
    private val actionMapper: ActionMapper,
    private val buttonMapper: ButtonMapper,
    private val coloredTextMapper: ColoredTextMapper
) {

    /**
     * A missing action, title, subtitle or badge stays null, a missing or empty button list
     * becomes null, and a missing impression duration becomes 0. The background error is always
     * null here.
     */
    fun map(response: MarketingCardResponse): Card {
        return Card.MarketingCard(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            size = response.size.mapSize(),
            background = Background(
                color = HexColor(response.background.color.light),
                patternUrl = response.background.pattern?.light,
            ),
            action = response.action?.let(actionMapper::map),
            coloredTitle = response.coloredTitle?.let(coloredTextMapper::map),
            coloredSubtitle = response.coloredSubtitle?.let(coloredTextMapper::map),
            mainImage = if (response.image == null || response.imageType == null) {
                // The image is built only when both its URL and its imageType are present, so a
                // response with a URL but no type shows no image.
                null
            } else {
                Card.MarketingCard.Image(
                    url = response.image.light,
                    type = response.imageType.mapBehaviour()
                )
            },
            badgeImageUrl = response.badge?.light,
            buttons = response.buttons
                ?.map(buttonMapper::map)
                ?.toNonEmptyListOrNull(),
            impressionDurationMs = response.impressionDurationMs ?: 0
        )
    }

    private fun MarketingCardResponse.Size.mapSize(): Card.MarketingCard.Size {
        return when (this) {
            // Four wire sizes collapse into two: MEDIUM_VERTICAL renders as SMALL and
            // MEDIUM_HORIZONTAL as LARGE. The when has no else branch, so adding a constant to the
            // response enum breaks compilation until it is mapped here.
            MarketingCardResponse.Size.SMALL, MarketingCardResponse.Size.MEDIUM_VERTICAL -> Card.MarketingCard.Size.SMALL
            MarketingCardResponse.Size.LARGE, MarketingCardResponse.Size.MEDIUM_HORIZONTAL -> Card.MarketingCard.Size.LARGE
        }
    }

    private fun MarketingCardResponse.ImageType.mapBehaviour(): Card.MarketingCard.Image.Behaviour {
        return when (this) {
            // The image type maps to a scaling behaviour, and OUTSIDED becomes WITHOUT_SCALE.
            MarketingCardResponse.ImageType.FIT -> Card.MarketingCard.Image.Behaviour.FIT
            MarketingCardResponse.ImageType.OUTSIDED -> Card.MarketingCard.Image.Behaviour.WITHOUT_SCALE
        }
    }
}
