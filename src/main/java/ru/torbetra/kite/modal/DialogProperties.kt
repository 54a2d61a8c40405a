/*
 * Holds the back-press, outside-click and secure-flag settings of a dialog as an immutable value
 * with structural equality. equals and hashCode use all three fields, so two instances built with
 * the same arguments compare equal and hash alike. Callers can therefore spot a real settings
 * change rather than just a new instance.
 */
package ru.torbetra.kite.modal

import androidx.compose.ui.window.SecureFlagPolicy

/**
 * Specifies the functional properties of a dialog.
 *
 * @property dismissOnBackPress Whether the popup or dialog can be dismissed by pressing the back
 *   button.
 * @property dismissOnClickOutside Sets Alert Dialog to be dismissed when clicked outside the dialog
 *   bounds.
 * @property securePolicy Policy for setting [WindowManager.LayoutParams.FLAG_SECURE] on the popup's
 *   window to prevent screen capture.
 */
class DialogProperties(
    override val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    override val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit
) : ModalWindowProperties {

    /**
     * Compares the fields in declaration order and stops at the first difference. A
     * FullScreenProperties with matching values is still unequal because of the type check.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is DialogProperties -> false
            dismissOnBackPress != other.dismissOnBackPress -> false
            dismissOnClickOutside != other.dismissOnClickOutside -> false
            securePolicy != other.securePolicy -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = dismissOnBackPress.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + securePolicy.hashCode()
        return result
    }

}
