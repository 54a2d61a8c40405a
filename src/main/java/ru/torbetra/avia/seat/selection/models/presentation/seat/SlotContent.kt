/*
 * Describes what a slot shows: nothing, coloured text, or an icon.
 */
package ru.torbetra.avia.seat.selection.models.presentation.seat

import ru.torbetra.avia.seat.selection.models.presentation.common.IconOnSeatUiModel
import ru.torbetra.avia.seat.selection.models.presentation.common.ThemedUiColor
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface SlotContent {
    object Empty : SlotContent
    data class Text(val text: TextUiModel, val textColor: ThemedUiColor) : SlotContent

    /**
     * As a value class, Image wraps one icon without an extra object wherever it is not boxed.
     */
    @JvmInline
    value class Image(val image: IconOnSeatUiModel) : SlotContent
}
