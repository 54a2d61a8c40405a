package ru.torbetra.kite.tooltip

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect

/**
 * Scope that exposes the anchor bounds and the popup position of a tooltip.
 */
public class TooltipScope internal constructor(
    internal val anchorBounds: State<IntRect?>,
    internal val popupPosition: State<IntOffset?>
)
