/*
 * One aircraft level, with its row blocks and deck type.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import java.io.Serializable

data class Deck(
    val rowBlocks: List<RowBlock>,
    val deckType: DeckType,
) : Serializable
