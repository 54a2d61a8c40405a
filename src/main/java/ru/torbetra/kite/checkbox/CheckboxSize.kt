/*
 * Holds the dimensions of the two checkbox sizes and turns a CheckboxState into animated Dp values
 * for the border width and the checkmark size. Both composable methods animate only when the state
 * is enabled. For disabled states they return the target value at once through
 * rememberUpdatedState, so no transition plays.
 */
package ru.torbetra.kite.checkbox

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CheckboxSize private constructor(internal val size: Dp, internal val borderRadius: Dp, internal val borderWidth: Dp, internal val errorBorderWidth: Dp) {

    @Composable
    internal fun borderWidth(state: CheckboxState): State<Dp> = if (state.isEnabled) {
        // When checked, the border grows to the full box size and fills the box. For _400 this
        // animates from 1.dp to 16.dp over 250 ms.
        animateDpAsState(targetValue = if (state.isChecked) size else borderWidth, label = "CheckboxBorderWidth", animationSpec = tween(250))
    } else {
        rememberUpdatedState(newValue = borderWidth)
    }

    @Composable
    internal fun checkmarkSize(state: CheckboxState): State<Dp> {
        val targetSize = if (state.isChecked) size else 0.dp

        return if (state.isEnabled) {
            // Checking uses a bouncy, softer spring so the mark overshoots as it appears.
            // Unchecking uses a stiffer spring with no bounce, so the mark shrinks to zero without
            // overshoot.
            val dampingRatio = if (state.isChecked) Spring.DampingRatioMediumBouncy else Spring.DampingRatioNoBouncy
            val stiffness = if (state.isChecked) Spring.StiffnessMediumLow else Spring.StiffnessMedium

            animateDpAsState(
                targetValue = targetSize,
                label = "CheckboxCheckmarkSize",
                animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
            )
        } else {
            rememberUpdatedState(newValue = targetSize)
        }
    }

    override fun toString(): String = if (this == _400) "400" else "500"

    companion object {

        val _400: CheckboxSize = CheckboxSize(size = 16.dp, borderRadius = 4.dp, borderWidth = 1.dp, errorBorderWidth = 4.dp)
        val _500: CheckboxSize = CheckboxSize(size = 20.dp, borderRadius = 6.dp, borderWidth = 1.dp, errorBorderWidth = 4.dp)
    }
}
