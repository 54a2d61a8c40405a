/*
 * The visibility of a tooltip. show suspends while the tooltip is shown (a non-persistent one for
 * TooltipDefaults.DURATION), one tooltip at a time through the shared mutex.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember

@Stable
interface TooltipState {
    val isPersistent: Boolean
    var isVisible: Boolean

    suspend fun show(mutatePriority: MutatePriority = MutatePriority.Default)

    fun dismiss()

    fun onDispose()
}

@Composable
fun rememberTooltipState(
    isVisible: Boolean = false,
    isPersistent: Boolean = false,
    mutatorMutex: MutatorMutex = TooltipDefaults.GlobalMutatorMutex,
    duration: Long = TooltipDefaults.DURATION,
): TooltipState = remember(isPersistent, mutatorMutex, duration) {
    TooltipStateImpl(
        initialIsVisible = isVisible,
        isPersistent = isPersistent,
        mutatorMutex = mutatorMutex,
        duration = duration,
    )
}

/** Paddings around a tooltip's text and its distance from the anchor, per tooltip size. */
internal enum class TipPadding(
    val horizontalPadding: androidx.compose.ui.unit.Dp,
    val verticalPadding: androidx.compose.ui.unit.Dp,
    val distance: androidx.compose.ui.unit.Dp,
) {
    _500(
        ru.torbetra.kite.token.TooltipTokens.Layout500TipPaddingHorizontal,
        ru.torbetra.kite.token.TooltipTokens.Layout500TipPaddingVertical,
        ru.torbetra.kite.token.TooltipTokens.Layout500Distance,
    ),
    _400(
        ru.torbetra.kite.token.TooltipTokens.Layout400TipPaddingHorizontal,
        ru.torbetra.kite.token.TooltipTokens.Layout400TipPaddingVertical,
        ru.torbetra.kite.token.TooltipTokens.Layout400Distance,
    ),
}
