/*
 * Settings a modal window reads: back-press dismissal and its secure-flag policy.
 */
package ru.torbetra.kite.modal

import androidx.compose.ui.window.SecureFlagPolicy

internal interface ModalWindowProperties {
    val dismissOnBackPress: Boolean
    val securePolicy: SecureFlagPolicy
}
