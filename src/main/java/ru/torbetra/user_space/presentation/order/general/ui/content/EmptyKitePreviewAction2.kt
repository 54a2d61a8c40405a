/*
 * Stateless callback object whose invoke has no effect, usable as an empty lambda.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

internal object EmptyKitePreviewAction2 : () -> Unit {
    override fun invoke() = Unit
}
