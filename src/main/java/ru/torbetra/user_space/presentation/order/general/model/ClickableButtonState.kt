/*
 * A button state in which only Enabled holds a click callback, so a disabled button has no
 * handler.
 */
package ru.torbetra.user_space.presentation.order.general.model

import kotlin.jvm.JvmInline

sealed interface ClickableButtonState {
    @JvmInline value class Enabled(val value: () -> Unit) : ClickableButtonState
    object Disabled : ClickableButtonState
}
