/*
 * Builds the semantics block for the tooltip popup, so screen readers announce it at once under
 * its description.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle

/** Marks the tooltip popup as an assertive live region titled [tooltipDescription]. */
internal class TooltipPopupDescriptionSemantics(
    private val tooltipDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Assertive means changes are spoken right away rather than queued.
        semantics.liveRegion = LiveRegionMode.Assertive
        // The pane title gives the popup a spoken name.
        semantics.paneTitle = tooltipDescription
    }
}
