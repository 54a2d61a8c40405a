/*
 * Lets a disposable effect forward its disposal to the tooltip state's onDispose.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.runtime.DisposableEffectResult

internal class TooltipStateDisposable(private val state: TooltipState) : DisposableEffectResult {

    override fun dispose() {
        state.onDispose()
    }
}
