/*
 * Describes a seat tooltip: whether it shows, its text, its screen rectangle, and whether it is
 * one-shot or permanent.
 */
package ru.torbetra.train.car_scheme.ui.state

import android.graphics.Rect
import ru.torbetra.foundation.presentation.model.TextUiModel

data class SeatTooltip(
    val isVisible: Boolean,
    val text: TextUiModel,
    val rect: Rect,
    val type: Type
) {
    enum class Type {
        OneShot, Permanent
    }
}
