/*
 * Composable lambda that draws AccordionIcon for an expanded flag fixed at construction, so a
 * changed flag needs a new instance.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.ui

import androidx.compose.runtime.Composable
import ru.torbetra.kite.AccordionIcon

private class AccordionIconContent(
    private val isExpanded: Boolean
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        AccordionIcon(isExpanded, null)
    }
}
