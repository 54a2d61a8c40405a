/*
 * A singleton empty action: invoke returns Unit and touches no state.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

internal object EmptyPreviewAction2 : () -> Unit {
    override fun invoke() = Unit
}
