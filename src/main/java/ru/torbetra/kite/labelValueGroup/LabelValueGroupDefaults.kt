/*
 * Default spacing for label-value groups: an 8 dp gap and a vertical arrangement spaced by it.
 */
package ru.torbetra.kite.labelValueGroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object LabelValueGroupDefaults {
    val verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(gap)

    val gap: Dp
        get() = 8.dp
}
