/*
 * Mappers for the blocks made of cards: a carousel is one row of cards, a grid a list of
 * containers of cards.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.mapper.CardMapper
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class CarouselMapper @Inject internal constructor(
    private val cardMapper: CardMapper,
) {
    fun map(response: BlockResponse.CarouselResponse): Block.Carousel = Block.Carousel(
        uuid = response.uuid,
        uuidElement = response.uuidElement,
        cards = response.cards.map(cardMapper::map),
    )
}

@ScreenScope
class GridMapper @Inject internal constructor(
    private val cardMapper: CardMapper,
) {
    fun map(response: BlockResponse.GridResponse): Block.Grid = Block.Grid(
        uuid = response.uuid,
        uuidElement = response.uuidElement,
        containers = response.cards.map { cards -> Block.Grid.Container(cards.map(cardMapper::map)) },
    )
}
