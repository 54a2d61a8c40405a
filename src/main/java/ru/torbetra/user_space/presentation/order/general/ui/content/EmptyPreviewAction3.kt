/*
 * Supplies a no-op () -> Unit instance; each invocation simply returns Unit.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

internal object EmptyPreviewAction3 : () -> Unit {
    override fun invoke() = Unit
}
