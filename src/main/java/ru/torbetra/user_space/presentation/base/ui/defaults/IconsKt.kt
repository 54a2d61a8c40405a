/*
 * Exposes the Icons set's square_stack_outline icon as copy_icon.
 */
package ru.torbetra.user_space.presentation.base.ui.defaults

import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons

val Icons.copy_icon: Icon get() = square_stack_outline
