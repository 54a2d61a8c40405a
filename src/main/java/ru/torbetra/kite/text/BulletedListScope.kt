/*
 * Receiver of a BulletedList's items: the list's column plus its size and the colours, typography
 * presets and line limits that every item takes unless it overrides them.
 */
package ru.torbetra.kite.text

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.Immutable
import ru.torbetra.kite.cell.LabelValueListColors
import ru.torbetra.kite.cell.LabelValueListLines
import ru.torbetra.kite.cell.LabelValueListStyles

@LayoutScopeMarker
@Immutable
public class BulletedListScope internal constructor(
    scope: ColumnScope,
    internal val size: BulletedListSize,
    internal val itemColors: LabelValueListColors,
    internal val itemStyles: LabelValueListStyles,
    internal val itemLines: LabelValueListLines,
) : ColumnScope by scope
