/*
 * Turns domain cards into UI card models: the list overload maps each card in input order through
 * the single-card overload, which hands it to the marketing or offer mapper according to its
 * concrete type.
 */
package ru.torbetra.bdui.presentation.mapper.card

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.bdui.domain.models.Card
import ru.torbetra.bdui.presentation.models.card.CardUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CardMapper @Inject constructor(
    private val marketingCardMapper: MarketingCardMapper,
    private val offerCardMapper: OfferCardMapper
) {

    fun map(cards: List<Card>): ImmutableList<CardUiModel> {
        // An empty input gives an empty immutable list.
        return cards.mapTo(immutableListBuilder<CardUiModel>()) { map(it) }.build()
    }

    fun map(card: Card): CardUiModel {
        return when (card) {
            is Card.MarketingCard -> marketingCardMapper.map(card)
            is Card.OfferCard -> offerCardMapper.map(card)
        }
    }
}
