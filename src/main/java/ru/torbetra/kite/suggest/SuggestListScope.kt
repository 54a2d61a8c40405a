/*
 * Receiver of a suggest list's items: the list's column, the size its items take and whether the
 * list is loading (items do not take clicks then).
 */
package ru.torbetra.kite.suggest

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.State

@LayoutScopeMarker
public class SuggestListScope internal constructor(
    scope: ColumnScope,
    private val isLoadingState: State<Boolean>,
    internal val size: SuggestFieldSize,
) : ColumnScope by scope {
    internal val isLoading: Boolean get() = isLoadingState.value
}
