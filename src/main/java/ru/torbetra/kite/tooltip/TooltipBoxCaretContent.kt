/*
 * Turns a caret-aware tooltip lambda into a plain composable lambda. The content sits in a box
 * aligned to the top start, whose modifier animates it from the boolean transition. Inside that
 * box, the lambda runs with a CaretScope carrying the same gravity, position and transition.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Places [tooltip] in an animated box, giving it a [CaretScope] built from [gravity],
 * [position] and [transition].
 */
internal class TooltipBoxCaretContent(
    private val transition: Transition<Boolean>,
    private val gravity: TooltipGravity,
    private val position: CaretPosition,
    private val tooltip: @Composable CaretScope.() -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(
            Modifier.animateTooltip(transition),
            contentAlignment = Alignment.TopStart,
        ) {
            // The scope is remembered with gravity and position as keys, so recomposition reuses
            // the same CaretScope while both stay equal.
            val positionScope = remember(gravity, position) {
                CaretScope(tooltipGravity = gravity, caretPosition = position, transition = transition)
            }
            tooltip.invoke(positionScope)
        }
    }
}
