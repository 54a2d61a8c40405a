/*
 * Bundles a tooltip gravity, a caret position and a Boolean-keyed animation transition into one
 * scope object. Its value equality lets Compose treat two scopes with equal properties as
 * unchanged.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Stable

@Deprecated("Устаревшее api Tooltip. Будет удалено в будущих релизах. Необходимо переехать на новое.")
@Stable
class CaretScope internal constructor(
    internal val tooltipGravity: TooltipGravity,
    internal val caretPosition: CaretPosition,
    internal val transition: Transition<Boolean>,
) {
    /**
     * Equal only when the runtime classes match and all three properties are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CaretScope

        if (tooltipGravity != other.tooltipGravity) return false
        if (caretPosition != other.caretPosition) return false
        if (transition != other.transition) return false

        return true
    }

    /**
     * Hashes the properties in the same order equals compares them, with multiplier 31, so equal
     * scopes always hash equally.
     */
    override fun hashCode(): Int {
        var result = tooltipGravity.hashCode()
        result = 31 * result + caretPosition.hashCode()
        result = 31 * result + transition.hashCode()
        return result
    }
}
