/*
 * Renders the calendar's weekday header as one row of labels that share the row width equally.
 * Weekend labels are raspberry and the others halva, both read from TutuTheme. Spacers go between
 * neighbouring labels. The row also gets an indicator line and a fixed bottom padding.
 */
package ru.torbetra.newcalendar.presentation.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.newcalendar.presentation.model.state.CalendarViewState
import ru.torbetra.newcalendar.presentation.ui.composables.ext.drawIndicatorLine

/**
 * Названия дней недели располагаются в один ряд, равномерно по ширине строки.
 */
@Composable
fun CalendarDaysOfTheWeek(
    daysOfTheWeek: ImmutableList<CalendarViewState.DayOfTheWeek>,
    modifier: Modifier = Modifier
) {
    // The chain starts from a fresh Modifier and appends the caller's modifier last with then. The
    // full width, the indicator line and the 12dp bottom padding therefore always apply before
    // anything the caller adds.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawIndicatorLine(BorderStroke(1.dp, SolidColor(TutuTheme.colors.cloud)))
            .padding(bottom = 12.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each label has weight(1f), so the labels split whatever width the fixed spacers leave
        // over.
        daysOfTheWeek.forEachIndexed { index, dayOfTheWeek ->

            Text(
                text = dayOfTheWeek.name.resolve(),
                modifier = Modifier
                    .weight(1f)
                    .width(46.dp),
                color = if (dayOfTheWeek.isWeekend) {
                    // Only days whose isWeekend flag is set take this colour, so the caller
                    // decides which days count as weekend.
                    TutuTheme.colors.raspberry
                } else {
                    TutuTheme.colors.halva
                },
                textAlign = TextAlign.Center,
                style = TutuTextStyles.direct12
            )

            // The spacer is skipped after the last label, so seven days give six 4dp gaps and no
            // trailing gap at the row's edge.
            if (index != daysOfTheWeek.lastIndex) {
                Spacer(modifier = Modifier.size(4.dp))
            }
        }
    }
}

/**
 * The sample list comes from CalendarPreviewData and is wrapped in TutuTheme, because the colours
 * and the border are read from TutuTheme.colors.
 */
@Preview
@Composable
private fun Preview() {
    TutuTheme {
        CalendarDaysOfTheWeek(
            daysOfTheWeek = CalendarPreviewData.daysOfTheWeek()
        )
    }
}
