/*
 * Suspend lambda for the long-press handler that shows the tooltip state at user-input mutation
 * priority.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

internal class HandleLongPressShow(private val state: TooltipState) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.show(MutatePriority.UserInput)
    }
}
