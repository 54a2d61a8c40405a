/*
 * Shows selectable dates as a vertically scrolling list of month cards, each with a name-and-year
 * header followed by one row per week. CalendarGrid draws one lazy item per month and hands each
 * week to CalendarWeek. CalendarWeek splits the row width equally between real dates and empty
 * placeholders, so the columns line up across weeks. Whenever initialMonthIndex changes, the list
 * jumps to that month. Click handling and selection state come from the caller. The previews build
 * one month of sample data around today's date with different forward and backward selections.
 */
package ru.torbetra.newcalendar.presentation.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.PreviewLightDark as PreviewLightDarkTheme
import androidx.compose.ui.unit.dp

import com.jakewharton.threetenabp.AndroidThreeTen

import kotlinx.collections.immutable.ImmutableList

import org.threeten.bp.LocalDate
import org.threeten.bp.Month

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.newcalendar.extensions.atMonthEnd
import ru.torbetra.newcalendar.extensions.atMonthStart
import ru.torbetra.newcalendar.presentation.model.items.CalendarDateItem
import ru.torbetra.newcalendar.presentation.model.items.CalendarDatePlaceholder
import ru.torbetra.newcalendar.presentation.model.items.CalendarMonthItem
import ru.torbetra.newcalendar.presentation.model.items.CalendarWeekItem
import ru.torbetra.newcalendar.presentation.model.state.CalendarViewState

/**
 * Every CalendarDate cell gets this size and the corner radius below, so all cells in the grid
 * match.
 */
private val DATE_ITEM_SIZE_DP = 48.dp
private val DATE_ITEM_CORNER_RADIUS_DP = 6.dp

@Composable
fun CalendarGrid(
    initialMonthIndex: Int,
    onDateClicked: (item: CalendarDateItem) -> Unit,
    monthItems: ImmutableList<CalendarMonthItem>,
    datesSelection: CalendarViewState.DatesSelection,
    isPriceAvailable: Boolean,
    modifier: Modifier = Modifier
) {
    // Keeps the scroll position across recompositions; LaunchedEffect below moves it.
    val listState = rememberLazyListState()
    // Keyed on initialMonthIndex, so the jump happens on first composition and again only when the
    // index changes, not on every recomposition. The index counts lazy items, one per month, so 0
    // is the first entry of monthItems.
    LaunchedEffect(initialMonthIndex) {
        listState.scrollToItem(index = initialMonthIndex)
    }
    LazyColumn(
        modifier = modifier.testTag("CalendarTestTag:grid"),
        state = listState
    ) {
        // Keying by month keeps each card's identity when monthItems changes. Two entries with the
        // same month would give duplicate keys, which LazyColumn rejects.
        items(
            count = monthItems.size,
            key = { n -> monthItems[n].month },
            itemContent = { monthIndex ->
                Column(
                    modifier = Modifier
                        .testTag("CalendarTestTag:month${monthItems[monthIndex].month}")
                        .background(
                            color = TutuTheme.colors.icecream,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // monthIndex is the lazy item position, so it indexes monthItems directly.
                    val monthItem = monthItems[monthIndex]
                    val weeks = monthItem.weeks
                    CalendarMonthHeader(
                        name = monthItem.name,
                        yearName = monthItem.yearName,
                        modifier = Modifier.padding(bottom = 8.dp)
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // With four weeks, three 2dp spacers are drawn, one after each of weeks 0
                        // to 2. The last week gets none, so the card's bottom padding ends the
                        // month.
                        weeks.forEachIndexed { index, week ->
                            CalendarWeek(
                                item = week,
                                selection = datesSelection,
                                onDateClicked = onDateClicked,
                                isPriceAvailable = isPriceAvailable,
                            )
                            if (index != weeks.lastIndex) {
                                // clearAndSetSemantics with an empty block strips the spacer from
                                // accessibility and test trees, so only date cells are found
                                // there.
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .requiredHeight(2.dp)
                                        .clearAndSetSemantics { }
                                )
                            }
                        }
                    }
                }

                if (monthItems.lastIndex != monthIndex) {
                    // This spacer sits outside the card Column, so the 8dp gap between months
                    // shows the list background, not the card colour.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .requiredHeight(8.dp)
                            .clearAndSetSemantics { }
                    )
                } else {
                    // The final month gets 86dp of trailing space instead of the 8dp gap, so the
                    // list can scroll past the last card.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .requiredHeight(86.dp)
                    )
                }
            }
        )
    }
}

/**
 * Lays out one week row; every entry of item.days takes one equal column.
 */
@Composable
private fun CalendarWeek(
    item: CalendarWeekItem,
    selection: CalendarViewState.DatesSelection,
    onDateClicked: (item: CalendarDateItem) -> Unit,
    isPriceAvailable: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) comes from the RowScope, so this must be created inside Row. remember reuses
        // one instance across recompositions. With seven days, each slot gets a seventh of the
        // width.
        val sizeModifier = remember { Modifier.weight(1f) }
        // Placeholders render as empty boxes with the same weight, so a month starting midweek
        // keeps its dates under the right columns.
        item.days.forEach { day ->
            when (day) {
                is CalendarDateItem -> CalendarDate(
                    shapeSizeDp = DATE_ITEM_SIZE_DP,
                    cornerRadius = DATE_ITEM_CORNER_RADIUS_DP,
                    modifier = sizeModifier,
                    dateItem = day,
                    isDateSelected = selection.isDateSelected(date = day.date),
                    isPriceAvailable = isPriceAvailable,
                    datesSelection = selection,
                    onClicked = onDateClicked
                )
                is CalendarDatePlaceholder -> Box(modifier = sizeModifier)
            }
        }
    }
}

@Composable
private fun CalendarMonthHeader(
    name: TextUiModel,
    yearName: TextUiModel,
    modifier: Modifier
) {
    // The caller's modifier is chained after fillMaxWidth, so the bottom padding applies to the
    // full-width row.
    Row(
        modifier = Modifier.fillMaxWidth().then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both texts resolve their TextUiModel at composition time. Each has 4dp start padding,
        // which also separates the year from the name.
        Text(
            text = name.resolve(),
            modifier = Modifier.padding(start = 4.dp),
            style = TutuTextStyles.headerXS
        )
        // Only the year differs in colour; both share the headerXS style.
        Text(
            text = yearName.resolve(),
            modifier = Modifier.padding(start = 4.dp),
            color = TutuTheme.colors.halva,
            style = TutuTextStyles.headerXS
        )
    }
}

/**
 * This preview and the ones below each show the current month only, with a forward and a backward
 * date a few days from today.
 */
@PreviewLightDarkTheme
@Composable
private fun Preview1() {
    // ThreeTen time-zone data must be loaded before LocalDate.now() can resolve the system zone,
    // so init comes first.
    AndroidThreeTen.init(LocalContext.current)
    val todayDate = LocalDate.now()
    PreviewWithData(
        todayDate = todayDate,
        allRange = todayDate.atMonthStart()..todayDate.atMonthEnd(),
        selectedForwardDate = todayDate.plusDays(4L),
        selectedBackwardDate = todayDate.plusDays(8L)
    )
}

@PreviewLightDarkTheme
@Composable
private fun Preview2() {
    AndroidThreeTen.init(LocalContext.current)
    val todayDate = LocalDate.now()
    PreviewWithData(
        todayDate = todayDate,
        allRange = todayDate.atMonthStart()..todayDate.atMonthEnd(),
        selectedForwardDate = todayDate.plusDays(1L),
        selectedBackwardDate = todayDate.plusDays(8L)
    )
}

@PreviewLightDarkTheme
@Composable
private fun Preview3() {
    AndroidThreeTen.init(LocalContext.current)
    val todayDate = LocalDate.now()
    PreviewWithData(
        todayDate = todayDate,
        allRange = todayDate.atMonthStart()..todayDate.atMonthEnd(),
        selectedForwardDate = todayDate.plusDays(1L),
        selectedBackwardDate = todayDate.plusDays(8L)
    )
}

@PreviewLightDarkTheme
@Composable
private fun Preview4() {
    AndroidThreeTen.init(LocalContext.current)
    val todayDate = LocalDate.now()
    PreviewWithData(
        todayDate = todayDate,
        allRange = todayDate.atMonthStart()..todayDate.atMonthEnd(),
        selectedForwardDate = todayDate.plusDays(1L),
        selectedBackwardDate = todayDate.plusDays(3L)
    )
}

@PreviewLightDarkTheme
@Composable
private fun Preview5() {
    AndroidThreeTen.init(LocalContext.current)
    val todayDate = LocalDate.now()
    PreviewWithData(
        todayDate = todayDate,
        allRange = todayDate.atMonthStart()..todayDate.atMonthEnd(),
        selectedForwardDate = todayDate.plusDays(1L),
        selectedBackwardDate = todayDate.plusDays(2L)
    )
}

/**
 * Wraps the grid in TutuTheme because CalendarGrid and its header read TutuTheme colours. It
 * starts at month 0, ignores clicks and turns on prices, so price display can be checked.
 */
@Composable
private fun PreviewWithData(
    todayDate: LocalDate = LocalDate.of(2023, Month.FEBRUARY, 10),
    allRange: ClosedRange<LocalDate>,
    selectedForwardDate: LocalDate? = null,
    selectedBackwardDate: LocalDate? = null
) {
    TutuTheme {
        CalendarGrid(
            initialMonthIndex = 0,
            onDateClicked = {},
            monthItems = CalendarPreviewData.items(
                todayDate = todayDate,
                allRange = allRange
            ),
            datesSelection = CalendarViewState.DatesSelection(
                forwardDate = selectedForwardDate,
                backwardDate = selectedBackwardDate
            ),
            isPriceAvailable = true
        )
    }
}
