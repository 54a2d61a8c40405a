/*
 * Carries the back-press and secure-flag settings of a full-screen dialog, without the
 * outside-click option that DialogProperties has. Both fields feed equals and hashCode, so equal
 * arguments give equal instances with the same hash.
 */
package ru.torbetra.kite.modal

import androidx.compose.ui.window.SecureFlagPolicy

/**
 * Specifies the functional properties of a full screen dialog.
 *
 * @property dismissOnBackPress Whether the popup or dialog can be dismissed by pressing the back
 *   button.
 * @property securePolicy Policy for setting [WindowManager.LayoutParams.FLAG_SECURE] on the popup's
 *   window to prevent screen capture.
 */
class FullScreenProperties(
    override val dismissOnBackPress: Boolean = true,
    override val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit
) : ModalWindowProperties {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is FullScreenProperties -> false
            dismissOnBackPress != other.dismissOnBackPress -> false
            securePolicy != other.securePolicy -> false
            else -> true
        }
    }

    /**
     * Computes 31 * h(dismissOnBackPress) + h(securePolicy). With true, the JVM Boolean hash 1231
     * contributes 38161 before the policy hash is added.
     */
    override fun hashCode(): Int {
        var result = dismissOnBackPress.hashCode()
        result = 31 * result + securePolicy.hashCode()
        return result
    }
}
