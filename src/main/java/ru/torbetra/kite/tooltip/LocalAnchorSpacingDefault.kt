/*
 * Supplies the anchor spacing default as a fresh mutable float state starting at zero.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** Default [LocalAnchorSpacing]: zero spacing. */
internal object LocalAnchorSpacingDefault : () -> MutableFloatState {

    /**
     * Each call creates a new state, so no two callers share it.
     */
    override fun invoke(): MutableFloatState = mutableFloatStateOf(0f)
}
