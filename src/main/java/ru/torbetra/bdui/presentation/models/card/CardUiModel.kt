/*
 * A card of a carousel or a grid as the screen draws it.
 */
package ru.torbetra.bdui.presentation.models.card

import java.util.UUID

sealed interface CardUiModel {
    val uuid: UUID
}
