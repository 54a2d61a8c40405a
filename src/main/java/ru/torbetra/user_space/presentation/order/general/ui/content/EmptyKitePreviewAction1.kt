/*
 * A singleton no-op () -> Unit; calling it does nothing and returns Unit.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

internal object EmptyKitePreviewAction1 : () -> Unit {
    override fun invoke() = Unit
}
