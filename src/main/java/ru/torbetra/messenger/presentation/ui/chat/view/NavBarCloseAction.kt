/*
 * Draws a navigation-bar close action as a circular secondary neutral icon button of size _300,
 * showing the given icon and calling onClose on tap.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable

import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryNeutralIconButton

internal class NavBarCloseAction(
    private val onClose: () -> Unit,
    private val icon: @Composable () -> Unit,
) :
    @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // Runs inside the row scope, although no RowScope member is used.
        scope.apply {
            SecondaryNeutralIconButton(
                onClick = onClose,
                size = ButtonSize._300,
                shape = CircleShape,
                content = icon,
            )
        }
    }
}
