/*
 * Draws a button's icon as row content, and draws nothing when the model has no icon or its icon
 * name does not resolve to an icon source.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.icons.get
import ru.torbetra.story.presentation.details.model.item.ButtonUiModel

internal class ButtonIconContent(private val button: ButtonUiModel) {
    @Composable
    operator fun invoke(scope: RowScope) {
        val icon = button.icon ?: return
        val iconSource = Icons.get(icon) ?: return
        Icon(iconSource, null)
    }
}
