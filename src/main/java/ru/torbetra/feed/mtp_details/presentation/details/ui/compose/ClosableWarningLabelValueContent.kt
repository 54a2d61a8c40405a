/*
 * Renders the warning's title as an accent-styled label row inside a label-value list.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

internal class ClosableWarningLabelValueContent(private val warningInfo: MtpDetailsViewState.WarningInfo) {

    @Composable
    operator fun LabelValueListScope.invoke() {
        // Only the label slot is filled; no value is passed, so the row shows just the resolved
        // warning title.
        PrimaryLabelValue(
            label = {
                Text(
                    text = warningInfo.title.resolve(),
                )
            },
            style = TypographyStyle.Accent,
        )
    }
}
