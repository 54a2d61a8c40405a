/*
 * A horizontally swiped row of cards.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.bdui.presentation.models.card.CardUiModel

/**
 * Holds a carousel's cards in order; uuid, which BlockUiModel exposes, falls back to a random UUID
 * when the caller gives none.
 */
data class CarouselUiModel(
    override val uuid: UUID = UUID.randomUUID(),
    val uuidElement: UUID,
    val cards: ImmutableList<CardUiModel>,
) : BlockUiModel
