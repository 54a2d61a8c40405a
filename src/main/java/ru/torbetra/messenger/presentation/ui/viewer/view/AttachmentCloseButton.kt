/*
 * Renders a round, size-300 secondary neutral button with the close icon, which only forwards taps
 * to the caller's onClose callback.
 */
package ru.torbetra.messenger.presentation.ui.viewer.view

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryNeutralIconButton
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

@Composable
internal fun AttachmentCloseButton(onClose: () -> Unit) {
    SecondaryNeutralIconButton(
        onClick = onClose,
        content = { Icon(Icons.close_outline, null) },
        size = ButtonSize._300,
        shape = CircleShape,
    )
}
