/*
 * Defines a row suffix that draws a small right-pointing arrow icon with no content description.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

private val ContentSuffix: @Composable RowScope.() -> Unit = {
    Icon(Icons.angle_arrow_small_right_outline, null)
}
