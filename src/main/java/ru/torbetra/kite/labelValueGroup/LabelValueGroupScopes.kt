/*
 * Receivers of a label-value group: the header scope knows the group's style, the content scope
 * is the group's column and knows the style its rows take.
 */
package ru.torbetra.kite.labelValueGroup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.Immutable

@Immutable
class LabelValueGroupHeaderScope internal constructor(
    internal val style: LabelValueGroupStyle,
)

@LayoutScopeMarker
@Immutable
class LabelValueGroupContentScope internal constructor(
    internal val style: LabelValueGroupStyle,
    scope: ColumnScope,
) : ColumnScope by scope
