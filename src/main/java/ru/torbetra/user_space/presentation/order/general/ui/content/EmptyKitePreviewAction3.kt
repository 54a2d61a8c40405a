/*
 * An object implementing () -> Unit that ignores every call and returns Unit.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

internal object EmptyKitePreviewAction3 : () -> Unit {
    override fun invoke() = Unit
}
