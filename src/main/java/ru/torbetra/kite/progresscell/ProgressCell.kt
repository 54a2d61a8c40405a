/*
 * Builds a progress cell from a full-width progress bar and a plain-contrast label/value list,
 * stacked in a column with an 8 dp gap between them. ProgressCell wraps each part in a lambda and
 * passes both to the private layout, together with the caller's modifier and bar position. The
 * layout then chooses which part comes first.
 */
package ru.torbetra.kite.progresscell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.progressbar.ProgressBar
import ru.torbetra.kite.progressbar.ProgressBarStyle

@Composable
fun ProgressCell(
    progress: Float,
    modifier: Modifier = Modifier,
    progressBarStyle: ProgressBarStyle = ProgressBarStyle.Positive,
    labelValueListSize: LabelValueListSize = LabelValueListSize.Medium,
    barPosition: ProgressCellBarPosition = ProgressCellBarPosition.Top,
    content: @Composable LabelValueListScope.() -> Unit,
) {
    // The bar always fills the cell's width, while the caller's modifier goes only to the outer
    // column.
    ProgressCellLayout(
        firstContent = {
            ProgressBar(
                progress = progress,
                modifier = Modifier.fillMaxWidth(),
                barColor = progressBarStyle.barColor,
                backgroundColor = progressBarStyle.backgroundColor,
            )
        },
        secondContent = {
            LabelValueList(
                size = labelValueListSize,
                contrast = LabelValueListContrast.Plain,
                content = content,
            )
        },
        modifier = modifier,
        barPosition = barPosition,
    )
}

// Places the bar (firstContent) above or below the list (secondContent) depending on barPosition.
@Composable
private inline fun ProgressCellLayout(
    firstContent: @Composable () -> Unit,
    secondContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    barPosition: ProgressCellBarPosition,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Value classes compare by their wrapped Int, so Top draws the bar first and the list
        // below it.
        if (barPosition == ProgressCellBarPosition.Top) {
            firstContent()

            // The spacer sits only between the two parts, so the cell adds no outer padding.
            Spacer(modifier = Modifier.height(8.dp))

            secondContent()
        } else if (barPosition == ProgressCellBarPosition.Bottom) {
            // With Bottom the list comes first, and the same 8 dp spacer sits above the bar.
            secondContent()

            Spacer(modifier = Modifier.height(8.dp))

            firstContent()
        }
    }
}
