/*
 * Draws a calendar screen entirely from one CalendarViewState. The screen shows a small rounded
 * bar, a header row with optional secondary text and a Clear or Close control, a bold title,
 * weekday labels and the month grid, with an optional footer on top. CalendarScreen keeps no state
 * of its own: every tap goes out through one of four callbacks, so the caller owns the state and
 * must pass a new viewState for anything on screen to change. The footer is placed in the same Box
 * after the Column, so it overlays the bottom of the grid instead of shrinking it.
 */
package ru.torbetra.newcalendar.presentation.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jakewharton.threetenabp.AndroidThreeTen

import kotlinx.collections.immutable.persistentListOf

import org.threeten.bp.LocalDate

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons
import ru.torbetra.newcalendar.R
import ru.torbetra.newcalendar.presentation.model.items.CalendarDateItem
import ru.torbetra.newcalendar.presentation.model.state.CalendarViewState

/**
 * Builds a sample state for the design-time preview: a Clear header, no secondary text, an empty
 * item list, a footer without price info, and a selection running from two to four days after
 * today.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // ThreeTenABP must be initialised with a Context before LocalDate.now() can resolve the
    // default time zone, so this call has to come before the sample state below is built.
    AndroidThreeTen.init(context)
    TutuTheme(
        content = {
            CalendarScreen(
                viewState = CalendarViewState(
                    header = CalendarViewState.Header(
                        primaryText = TextUiModel.Resource(
                            R.string.cldr_header_trip_dates,
                            listOf(TextUiModel.Text("Сентябрь"))
                        ),
                        secondaryText = null,
                        button = CalendarViewState.Header.ControlButton.Clear
                    ),
                    daysOfTheWeek = CalendarPreviewData.daysOfTheWeek(),
                    items = persistentListOf(),
                    datesSelection = CalendarViewState.DatesSelection(
                        forwardDate = LocalDate.now().plusDays(2),
                        backwardDate = LocalDate.now().plusDays(4),
                    ),
                    isPricesAvailable = true,
                    footer = CalendarViewState.Footer(
                        showPriceWarning = false,
                        priceInfo = null,
                        buttonText = TextUiModel.Resource(R.string.cldr_footer_select)
                    ),
                    initialMonthIndex = 0,
                ),
                onButtonClicked = {},
                onDateClicked = {},
                onClearClicked = {},
                onCloseClicked = {},
            )
        }
    )
}

/**
 * Lays out the screen in a fixed order from the state's header, weekday labels, grid items,
 * selection and footer. The four callbacks are passed straight to the children without being
 * wrapped, so each tap reaches the caller unchanged.
 */
@Composable
fun CalendarScreen(
    viewState: CalendarViewState,
    onButtonClicked: () -> Unit,
    onDateClicked: (CalendarDateItem) -> Unit,
    onClearClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // Width-filling container that paints the cloud background behind everything. It gives the
    // footer a BoxScope, so the footer can align itself to the bottom edge over the grid.
    Box(
        modifier = Modifier
            .background(TutuTheme.colors.cloud)
            .fillMaxWidth(),
    ) {
        // Stacks the header and the grid vertically; the footer is drawn later as a sibling, so it
        // is painted above this column.
        Column(
            content = {
                Box(
                    modifier = Modifier
                        .requiredWidth(32.dp)
                        .requiredHeight(4.dp)
                        .background(
                            color = TutuTheme.colors.sashagrey,
                            shape = RoundedCornerShape(2.dp)
                        )
                        .align(Alignment.CenterHorizontally)
                )

                Spacer(modifier = Modifier.requiredSize(32.dp))

                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        if (viewState.header.secondaryText != null) {
                            // The weight of 1f makes the secondary text take all width not used by
                            // the control, which pushes the Clear or Close control to the right
                            // edge.
                            Text(
                                text = resolve(viewState.header.secondaryText),
                                modifier = Modifier.weight(1f),
                                style = TutuTextStyles.direct15,
                                color = TutuTheme.colors.halva,
                            )
                        } else {
                            // An empty weighted spacer takes the place of the missing secondary
                            // text, so the control stays right-aligned either way.
                            Spacer(modifier = Modifier.weight(1f))
                        }

                        when (viewState.header.button) {
                            // clip comes before clickable so that the press indication is cut to
                            // the rounded clickableShape rather than drawn as a rectangle.
                            CalendarViewState.Header.ControlButton.Clear ->
                                Text(
                                    text = stringResource(R.string.cldr_header_clear),
                                    style = TutuTextStyles.direct15,
                                    color = TutuTheme.colors.curacao,
                                    modifier = Modifier
                                        .clip(clickableShape)
                                        .clickable { onClearClicked() }
                                )

                            // The close icon is tinted with blackberry and fixed at 24dp. Its
                            // contentDescription is null, so accessibility services are given no
                            // label for it.
                            CalendarViewState.Header.ControlButton.Close ->
                                Image(
                                    painter = Icons.cross_outline.rememberPainter(),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(TutuTheme.colors.blackberry),
                                    modifier = Modifier
                                        .requiredSize(24.dp)
                                        .clip(clickableShape)
                                        .clickable(onClick = onCloseClicked)
                                )

                            // A null button means the header shows no control; the weighted text
                            // or spacer then fills the whole row.
                            null -> Unit
                        }
                    }
                )

                Spacer(modifier = Modifier.requiredSize(6.dp))

                Text(
                    text = resolve(viewState.header.primaryText),
                    style = TutuTextStyles.directBold22,
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                    )
                )

                Spacer(modifier = Modifier.size(6.dp))

                CalendarDaysOfTheWeek(
                    daysOfTheWeek = viewState.daysOfTheWeek,
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp
                        )
                )

                CalendarGrid(
                    initialMonthIndex = viewState.initialMonthIndex,
                    onDateClicked = onDateClicked,
                    monthItems = viewState.items,
                    datesSelection = viewState.datesSelection,
                    isPriceAvailable = viewState.isPricesAvailable,
                    modifier = Modifier
                        .padding(
                            horizontal = 8.dp
                        )
                )
            }
        )

        // With a null footer nothing is drawn over the grid, and onButtonClicked can never fire.
        viewState.footer?.let { footer ->
            CalendarFooter(
                onButtonClicked = onButtonClicked,
                footer = footer
            )
        }
    }
}

/**
 * Declared as a BoxScope extension only so that align(Alignment.BottomCenter) is available; it can
 * be called only from inside a Box, as CalendarScreen does.
 */
@Composable
private fun BoxScope.CalendarFooter(
    onButtonClicked: () -> Unit,
    footer: CalendarViewState.Footer,
) {
    // The icecream background keeps the grid beneath from showing through wherever the footer
    // overlays it.
    Column(
        modifier = Modifier
            .background(TutuTheme.colors.icecream)
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
    ) {
        // A thin cloud-coloured line separating the footer from the content under it.
        Divider(
            color = TutuTheme.colors.cloud,
        )

        // The warning text is a fixed string resource; only the flag from the state decides
        // whether it is shown.
        if (footer.showPriceWarning) {
            Text(
                text = stringResource(R.string.cldr_footer_price_warning),
                style = TutuTextStyles.paragraphM,
                color = TutuTheme.colors.halva,
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                )
            )
        }

        // A null buttonText drops the whole row, price info included, even when priceInfo is set,
        // leaving at most the divider and the warning. Inside the row, the price column has weight
        // 1f and the button 0.5f, so width left after fixed-size children is split 2:1, e.g. 300dp
        // becomes 200dp and 100dp. The button's 130dp minimum can still make it wider than its
        // share.
        footer.buttonText?.let { buttonText ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                    bottom = 12.dp
                ),
                content = {
                    footer.priceInfo?.let { priceInfo ->
                        Column(
                            content = {
                                Text(
                                    text = resolve(priceInfo.directionText),
                                    style = TutuTextStyles.direct15,
                                    color = TutuTheme.colors.halva,
                                )

                                Spacer(
                                    modifier = Modifier.requiredSize(
                                        4.dp
                                    )
                                )

                                Text(
                                    text = resolve(priceInfo.primaryText),
                                    style = TutuTextStyles.directBold20.copy(
                                        fontWeight = FontWeight.W700
                                    ),
                                    color = TutuTheme.colors.blackberry,
                                )
                            },
                            modifier = Modifier.weight(1f)
                        )

                        // Gap between price and button, added only together with priceInfo.
                        // Without price info the button is the only weighted child, and a lone
                        // weighted child takes all the remaining row width whatever its weight, so
                        // the button then spans the full row between the paddings.
                        Spacer(
                            modifier = Modifier.requiredSize(
                                12.dp
                            )
                        )
                    }

                    TutuBrandButton(
                        onClick = onButtonClicked,
                        size = TutuButtonDefaults.mediumSize(
                            contentPadding = PaddingValues(
                                horizontal = 16.dp,
                                vertical = 14.dp,
                            ),
                        ),
                        modifier = Modifier.testTag("CalendarTestTag:button").weight(0.5f).widthIn(min = 130.dp),
                        content = {
                            Text(
                                text = resolve(buttonText),
                                style = TutuTextStyles.headerS,
                                color = TutuTheme.colors.icecream
                            )
                        }
                    )
                },
            )
        }
    }
}

/**
 * A shared rounded shape with 12dp corners. The header controls clip to it so their press
 * indication is rounded.
 */
val clickableShape = RoundedCornerShape(size = 12.dp)
