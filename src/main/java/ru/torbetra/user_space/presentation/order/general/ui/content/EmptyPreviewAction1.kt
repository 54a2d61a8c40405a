/*
 * A do-nothing function object, passed wherever a () -> Unit action is expected.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

internal object EmptyPreviewAction1 : () -> Unit {
    override fun invoke() = Unit
}
