/*
 * Receiver of a tab row's tabs: the row itself and the style its tabs draw with. TabRowDefaults
 * holds the spacing between the lines of a flowing tab row.
 */
package ru.torbetra.kite.tabrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.dp

@LayoutScopeMarker
class TabRowScope internal constructor(
    scope: RowScope,
    internal val style: TabRowStyle,
) : RowScope by scope

object TabRowDefaults {
    val verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp)
}
