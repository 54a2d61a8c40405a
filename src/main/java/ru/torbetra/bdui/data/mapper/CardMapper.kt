/*
 * Selects between the marketing and offer card mappers by the runtime type of the response; only
 * the matching sub-mapper is called.
 */
package ru.torbetra.bdui.data.mapper

import ru.torbetra.bdui.data.api.models.card.CardResponse
import ru.torbetra.bdui.data.mapper.card.MarketingCardMapper
import ru.torbetra.bdui.data.mapper.card.OfferCardMapper
import ru.torbetra.bdui.domain.models.Card
import ru.torbetra.foundation.solution.ScreenScope
import javax.inject.Inject

/**
 * Maps card networking models to the domain card model, delegating to the mapper
 * of the specific card type.
 */
@ScreenScope
internal class CardMapper @Inject constructor(
    private val marketingCardMapper: MarketingCardMapper,
    private val offerCardMapper: OfferCardMapper,
) {

    /**
     * The when has no else branch, so a new CardResponse subtype will not compile until it gets a
     * branch here.
     */
    fun map(response: CardResponse): Card = when (response) {
        is CardResponse.MarketingCardResponse -> marketingCardMapper.map(response)
        is CardResponse.OfferCardResponse -> offerCardMapper.map(response)
    }
}
