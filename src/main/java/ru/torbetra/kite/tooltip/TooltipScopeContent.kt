/*
 * Turns a tooltip lambda that needs a receiver into a plain composable lambda by binding it to one
 * fixed TooltipScope.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.runtime.Composable

/** Wraps [tooltip] to receive the [TooltipScope] of its popup. */
internal class TooltipScopeContent(
    private val tooltip: @Composable TooltipScope.() -> Unit,
    private val tooltipScope: TooltipScope,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        tooltip.invoke(tooltipScope)
    }
}
