/*
 * Flattens a domain grid into one list of UI containers, one card at a time. Each card goes
 * through the card mapper, and the mapped type and size decide its container. Offer cards become
 * medium horizontal containers, large marketing cards become large containers, and small marketing
 * cards are packed in pairs. The grouping of cards into the domain grid's containers is not kept.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.mapper.card.CardMapper
import ru.torbetra.bdui.presentation.models.GridUiModel
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel
import ru.torbetra.bdui.presentation.models.card.OfferCardUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class GridMapper @Inject constructor(
    private val cardMapper: CardMapper,
) {
    fun map(block: Block.Grid) = GridUiModel(
        uuid = block.uuid,
        containers = map(block.containers),
    )

    private fun map(containers: List<Block.Grid.Container>): ImmutableList<GridUiModel.Container> {
        val result = mutableListOf<GridUiModel.Container>()

        for (container in containers) {
            for (card in container.cards) {
                // A mapped card of any other type adds no container.
                when (val mappedCard = cardMapper.map(card)) {
                    is OfferCardUiModel -> result.add(
                        GridUiModel.Container.MediumHorizontalOffer(model = mappedCard)
                    )

                    is MarketingCardUiModel -> {
                        // A marketing card of any size other than LARGE or SMALL adds nothing.
                        if (mappedCard.size == MarketingCardUiModel.Size.LARGE) {
                            result.add(
                                GridUiModel.Container.LargeCard(model = mappedCard)
                            )
                        } else if (mappedCard.size == MarketingCardUiModel.Size.SMALL) {
                            // A small card joins the previous small-card container if it holds only one card
                            val previous = result.lastOrNull()
                            // For example, small cards a, b, c in a row give [SmallCards(a, b),
                            // SmallCards(c)]. An offer or large card between two small ones ends
                            // the pair, because the previous container is then not SmallCards.
                            // Pairing also runs across domain container boundaries.
                            if (previous is GridUiModel.Container.SmallCards && previous.model.size == 1) {
                                result.removeLast()
                                result.add(
                                    GridUiModel.Container.SmallCards(
                                        model = persistentListOf(previous.model.first(), mappedCard)
                                    )
                                )
                            } else {
                                result.add(
                                    GridUiModel.Container.SmallCards(model = persistentListOf(mappedCard))
                                )
                            }
                        }
                    }
                }
            }
        }

        return result.toImmutableList()
    }
}
