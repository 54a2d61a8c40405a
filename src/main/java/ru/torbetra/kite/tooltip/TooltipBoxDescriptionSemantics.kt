/*
 * Builds the semantics block for the TooltipBox popup, so accessibility services announce it by
 * its description.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle

/** Marks the [TooltipBox] tooltip popup as an assertive live region titled [tooltipDescription]. */
internal class TooltipBoxDescriptionSemantics(
    private val tooltipDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Assertive mode asks screen readers to interrupt current speech when this region changes.
        semantics.liveRegion = LiveRegionMode.Assertive
        // The description becomes the pane title that is announced.
        semantics.paneTitle = tooltipDescription
    }
}
