/*
 * Semantics action for the anchor that starts showing the tooltip in the given scope.
 */
package ru.torbetra.kite.tooltip

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AnchorSemanticsAction(
    private val scope: CoroutineScope,
    private val state: TooltipState,
) : () -> Boolean {

    override fun invoke(): Boolean {
        scope.launch { state.show() }
        // Reports the action handled before show has finished.
        return true
    }
}
