/*
 * Draws one day cell of a calendar grid: a fixed-size clickable square with the day number and an
 * optional price line, placed inside a box whose background shows the date-range selection.
 * CalendarDate builds the square's modifiers and text colours from the item's state and styles,
 * then passes it as content to CalendarDateBoxWithSelection. That wrapper attaches dateSelection,
 * which uses drawWithCache to compute sizes and outlines once per cache build and paints behind
 * the content. Days inside the range get a translucent band, and selected end dates get a
 * half-cell strip toward the range plus a solid rounded square.
 */
package ru.torbetra.newcalendar.presentation.ui.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.newcalendar.presentation.model.items.CalendarDateItem
import ru.torbetra.newcalendar.presentation.model.state.CalendarViewState
import ru.torbetra.newcalendar.presentation.ui.composables.ext.CornerRadius

/**
 * Entry point for a single day cell. The caller decides selection and price visibility, and the
 * item supplies text, styles and clickability. Clicks report the same dateItem back through
 * onClicked.
 */
@Suppress("LongParameterList")
@Composable
public fun CalendarDate(
    shapeSizeDp: Dp,
    cornerRadius: Dp,
    modifier: Modifier,
    dateItem: CalendarDateItem,
    isDateSelected: Boolean,
    isPriceAvailable: Boolean,
    datesSelection: CalendarViewState.DatesSelection,
    onClicked: (CalendarDateItem) -> Unit,
) {
    // One shape instance is shared by clip and border, so the today outline follows exactly the
    // clipped corners.
    val shape = remember { RoundedCornerShape(cornerRadius) }

    CalendarDateBoxWithSelection(
        shapeSizeDp = shapeSizeDp,
        cornerRadius = cornerRadius,
        modifier = modifier,
        dateItem = dateItem,
        isDateSelected = isDateSelected,
        datesSelection = datesSelection,
    ) {
        // requiredSize forces the square to shapeSizeDp even if the parent cell is wider, and the
        // outer Box centres it. The clip comes before clickable, so the click ripple stays inside
        // the rounded shape.
        val dateModifier = Modifier.requiredSize(shapeSizeDp)
            .clip(shape)
            .then(
                if (dateItem.isToday && !isDateSelected) {
                    Modifier.border(1.dp, TutuTheme.colors.sashagrey, shape)
                } else {
                    Modifier
                },
            )
            .then(
                if (dateItem.state.isClickable) {
                    Modifier.clickable { onClicked(dateItem) }
                } else {
                    Modifier
                },
            )

        Column(
            modifier = dateModifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = dateItem.primaryText.value.resolve(),
                modifier = Modifier.testTag("CalendarTestTag:day"),
                color = when (dateItem.primaryText.style) {
                    CalendarDateItem.PrimaryText.Style.DEFAULT -> TutuTheme.colors.blackberry
                    CalendarDateItem.PrimaryText.Style.SELECTED -> TutuTheme.colors.icecream
                    CalendarDateItem.PrimaryText.Style.WEEKEND -> TutuTheme.colors.raspberry
                    CalendarDateItem.PrimaryText.Style.WEEKEND_UNAVAILABLE -> TutuTheme.colors.raspberry.copy(alpha = 0.6f)
                    CalendarDateItem.PrimaryText.Style.UNAVAILABLE -> TutuTheme.colors.halva
                },
                textAlign = TextAlign.Center,
                style = TutuTextStyles.direct17,
            )

            // When prices are shown, a null price or a null price text becomes an empty string, so
            // every cell still gets the second Text.
            if (isPriceAvailable) {
                val text = dateItem.price?.text?.resolve().orEmpty()
                // Precedence for the price colour: unavailable dates are always halva. Otherwise a
                // selected date uses icecream even when its price is the month minimum, and an
                // unselected minimum uses kiwi.
                val color = if (dateItem.state.isAvailable) {
                    when {
                        isDateSelected -> TutuTheme.colors.icecream
                        dateItem.price?.isMinimalInMonth == true -> TutuTheme.colors.kiwi
                        else -> TutuTheme.colors.halva
                    }
                } else {
                    TutuTheme.colors.halva
                }

                Text(
                    text = text,
                    color = color,
                    textAlign = TextAlign.Center,
                    style = TutuTextStyles.roboto10,
                )
            }
        }
    }
}

/**
 * Centres the day content in a box whose background is painted by dateSelection at full opacity.
 */
@Composable
private fun CalendarDateBoxWithSelection(
    shapeSizeDp: Dp,
    cornerRadius: Dp,
    modifier: Modifier,
    dateItem: CalendarDateItem,
    isDateSelected: Boolean,
    datesSelection: CalendarViewState.DatesSelection,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier.dateSelection(
            alpha = 1f,
            item = dateItem,
            isDateSelected = isDateSelected,
            datesSelection = datesSelection,
            cornerRadius = cornerRadius,
            shapeSize = shapeSizeDp,
        ),
        contentAlignment = Alignment.Center,
        content = content,
    )
}

@Composable
private fun Modifier.dateSelection(
    alpha: Float,
    item: CalendarDateItem,
    isDateSelected: Boolean,
    datesSelection: CalendarViewState.DatesSelection,
    cornerRadius: Dp,
    shapeSize: Dp,
): Modifier {
    // The solid colour fills the selected end squares, and the same colour at 10% opacity fills
    // the range band.
    val colorSelection = TutuTheme.colors.curacao

    val selectionBgColor = TutuTheme.colors.curacao.copy(alpha = 0.1f)

    // The draw block is remembered against every input it reads, so a change in any of them yields
    // a new lambda and drawWithCache rebuilds its cached values.
    val cache: CacheDrawScope.() -> DrawResult = remember(
        cornerRadius,
        shapeSize,
        datesSelection,
        item,
        selectionBgColor,
        alpha,
        isDateSelected,
        colorSelection,
    ) {
        {
            // Wraps the draw scope's density so createOutline can convert the Dp corner radii to
            // pixels.
            val density = Density(density)
            val radius = CornerRadius(cornerRadius)
            val sizePx = shapeSize.toPx()
            val circleSize = Size(sizePx, sizePx)
            // Horizontal slack between cell and square, split evenly. For example, a 48px wide
            // cell with a 40px square gives 8px, so the square starts 4px from the left edge. The
            // vertical offset is 0, so the square is aligned to the top of the cell.
            val centerOffset = size.width - sizePx
            val circleOffset = Offset(centerOffset / 2f, 0f)
            // Together these describe the right half of the cell; the size alone, paired with a
            // zero origin, covers the left half.
            val rightCornerBgOffset = Offset.Zero.copy(x = size.width / 2f)
            val rightCornerBgSize = size.copy(width = size.width / 2f)
            // All three outlines span the whole cell. The left one rounds only the start corners
            // and the right one only the end corners, so a band can begin or end with a curve at
            // row or month edges.
            val leftGradientShape = RoundedCornerShape(
                topStart = cornerRadius,
                topEnd = 0.dp,
                bottomEnd = 0.dp,
                bottomStart = cornerRadius,
            ).createOutline(size, layoutDirection, density)
            val rightGradientShape = RoundedCornerShape(
                topStart = 0.dp,
                topEnd = cornerRadius,
                bottomEnd = cornerRadius,
                bottomStart = 0.dp,
            ).createOutline(size, layoutDirection, density)
            val fullGradientShape = RoundedCornerShape(cornerRadius).createOutline(size, layoutDirection, density)

            onDrawBehind {
                // A cell that is both first and last in its row segment gets fully rounded
                // corners. A start edge is rounded on the left and an end edge on the right. Any
                // other day fills its whole rectangle, so neighbouring cells join into one
                // continuous band.
                if (datesSelection.isDateInSelectionRange(item.date)) {
                    when {
                        item.isLastDayOfWeekAndFirstInMonth() -> {
                            drawOutline(fullGradientShape, color = selectionBgColor, alpha = alpha)
                        }
                        item.isFirstDayOfWeekAndLastInMonth() -> {
                            drawOutline(fullGradientShape, color = selectionBgColor, alpha = alpha)
                        }
                        item.isFirstDayOfWeekOrMonth() -> {
                            drawOutline(leftGradientShape, color = selectionBgColor, alpha = alpha)
                        }
                        item.isLastDayOfWeekOrMonth() -> {
                            drawOutline(rightGradientShape, color = selectionBgColor, alpha = alpha)
                        }
                        else -> {
                            drawRect(
                                selectionBgColor,
                                alpha = alpha,
                            )
                        }
                    }
                } else if (isDateSelected) {
                    // Half-cell background joining a selected end date with the rest of the range
                    if (datesSelection.isBothSelected() && !datesSelection.isBothDatesAreSame()) {
                        // forwardDate extends the band from the cell centre to its right edge
                        // toward later days, and backwardDate extends it from its left edge to the
                        // centre. The strip is omitted at a week or month edge, where there is no
                        // neighbouring band cell in that direction.
                        if (datesSelection.forwardDate == item.date && !item.isLastDayOfWeekOrMonth()) {
                            drawRect(
                                selectionBgColor,
                                topLeft = rightCornerBgOffset,
                                alpha = alpha,
                            )
                        } else if (datesSelection.backwardDate == item.date && !item.isFirstDayOfWeekOrMonth()) {
                            drawRect(
                                selectionBgColor,
                                topLeft = Offset.Zero,
                                size = rightCornerBgSize,
                                alpha = alpha,
                            )
                        }
                    }

                    // Drawn after the half-cell strip so the selected square sits on top of it.
                    drawRoundRect(
                        color = colorSelection,
                        topLeft = circleOffset,
                        size = circleSize,
                        cornerRadius = radius,
                        alpha = alpha,
                    )
                }
            }
        }
    }

    // drawWithCache runs the remembered block when the draw size or any state it reads changes,
    // and otherwise reuses the cached outlines on each frame.
    return this.drawWithCache(cache)
}
