/*
 * Converts a domain carousel block into its UI model, keeping its identifiers and passing the
 * whole card list to the card mapper in one call.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.mapper.card.CardMapper
import ru.torbetra.bdui.presentation.models.CarouselUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CarouselMapper @Inject constructor(
    private val cardMapper: CardMapper,
) {
    fun map(banner: Block.Carousel) = CarouselUiModel(
        uuid = banner.uuid,
        uuidElement = banner.uuidElement,
        cards = cardMapper.map(banner.cards),
    )
}
