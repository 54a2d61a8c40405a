/*
 * One-shot effects the presentation layer sends to the screen: show a snackbar, copy text with a
 * message, scroll to an element by UUID, or request a system permission.
 */
package ru.torbetra.bdui.presentation

import java.util.UUID

import ru.torbetra.bdui.domain.models.Action

internal sealed interface BduiUIEffect {

    /**
     * Duration defaults to 3000. actionText and action are separate nullable fields, so either can
     * be set without the other.
     */
    data class ShowSnackBar(
        val text: String,
        val duration: Int = 3000,
        val actionText: String? = null,
        val action: (() -> Unit)? = null,
    ) : BduiUIEffect

    data class CopyToBuffer(val text: String, val message: String) : BduiUIEffect
    data class ScrollToElement(val uuid: UUID) : BduiUIEffect
    data class GetSystemPermission(val category: Action.System.Category) : BduiUIEffect
}
