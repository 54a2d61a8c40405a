/*
 * Holds tooltip defaults: a duration constant and one MutatorMutex instance that this object
 * shares among all tooltips.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.foundation.MutatorMutex

object TooltipDefaults {
    /**
     * Default tooltip duration.
     */
    internal const val DURATION = 1500L

    /**
     * Mutex shared by all tooltips.
     */
    val GlobalMutatorMutex: MutatorMutex = MutatorMutex()
}
