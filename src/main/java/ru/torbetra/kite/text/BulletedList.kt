/*
 * Lays out bulleted lists in Compose. BulletedList stacks items in a Column, spaced and padded by
 * its BulletedListSize, and gives the caller a remembered BulletedListScope that carries the size
 * and the default item colors, styles and lines. Each Item reads those defaults from the scope and
 * places a bullet box next to a LabelValueList, with the two aligned on their first baselines.
 * NumberBullet and DashBullet draw end-aligned bullet text. DashBullet pads its dash by a measured
 * dot width, so a dash ends where a number's trailing dot would end.
 */
package ru.torbetra.kite.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.LabelValueListColors
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListDefaults
import ru.torbetra.kite.cell.LabelValueListLayoutDefaults
import ru.torbetra.kite.cell.LabelValueListLines
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.cell.LabelValueListStyles
import ru.torbetra.kite.cell.LabelValueStyleTokens
import ru.torbetra.kite.cell.LabelValueType
import ru.torbetra.kite.cell.PrimaryLabelValueStyle
import ru.torbetra.kite.color.LocalContentColor

@Composable
public fun BulletedList(
    modifier: Modifier = Modifier,
    size: BulletedListSize = BulletedListSize.Medium,
    itemColors: LabelValueListColors = LabelValueListDefaults.colors,
    itemStyles: LabelValueListStyles = LabelValueListDefaults.styles,
    itemLines: LabelValueListLines = LabelValueListDefaults.lines,
    content: @Composable BulletedListScope.() -> Unit,
) {
    Column(
        modifier = modifier.padding(bottom = size.paddingBottom),
        verticalArrangement = Arrangement.spacedBy(size.gapVertical),
        horizontalAlignment = Alignment.Start,
    ) {
        // The scope is rebuilt only when the size or one of the item defaults changes, so it stays
        // the same object across other recompositions. It also receives this Column's scope as
        // `this`.
        val scope = remember(size, itemColors, itemStyles, itemLines) { BulletedListScope(this, size, itemColors, itemStyles, itemLines) }
        // Runs the caller's items with the scope as receiver, so each Item resolves its defaults
        // from this list.
        with(content) { scope.content() }
    }
}

/**
 * Defaults for listSize, colors, styles and lines come from the enclosing BulletedList through the
 * scope, so one item can override them alone. With no label given, the bullet is a DashBullet.
 */
@Composable
@NonRestartableComposable
public fun BulletedListScope.Item(
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit = {
        DashBullet()
    },
    listSize: LabelValueListSize = size.listSize,
    colors: LabelValueListColors = itemColors,
    styles: LabelValueListStyles = itemStyles,
    lines: LabelValueListLines = itemLines,
    vertical: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
    horizontal: Alignment.Horizontal = Alignment.Start,
    content: @Composable LabelValueListScope.() -> Unit,
) {
    // One contrast serves both the bullet's style token and the LabelValueList, so the bullet text
    // matches the item's label style.
    val contrast = LabelValueListContrast.Plain
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = size.gapHorizontal),
        verticalAlignment = Alignment.Top,
    ) {
        // Both children align by baseline, so the bullet sits on the first text line of the item.
        // widthIn with propagateMinConstraints stretches narrower bullets to 28dp. Because the
        // bullets are end-aligned, they then share one right edge across items.
        Box(
            modifier = Modifier
                .alignByBaseline()
                .widthIn(min = 28.dp),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true,
        ) {
            // Looks up the token for the item's primary style at this listSize and the plain
            // contrast, using the default value type.
            val token = LabelValueStyleTokens.getToken(
                PrimaryLabelValueStyle(listSize, contrast),
                LabelValueType.Default,
            )
            // The bullet takes the label text style of the item's primary style
            CompositionLocalProvider(
                LocalTextStyle provides token.labelText,
                content = label,
            )
        }
        LabelValueList(
            modifier = Modifier.alignByBaseline(),
            size = listSize,
            contrast = contrast,
            colors = colors,
            styles = styles,
            lines = lines,
            verticalArrangement = vertical,
            horizontalAlignment = horizontal,
            content = content,
        )
    }
}

/**
 * Shows the number followed by a dot, for example 3 becomes "3.". It is end-aligned and clipped
 * rather than ellipsized.
 */
@Composable
public fun NumberBullet(
    number: Int,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    style: TextStyle = LocalTextStyle.current,
    typographyStyle: TypographyStyle = TypographyStyle.Numeric,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    Text(
        text = "$number.",
        modifier = modifier,
        color = color,
        textAlign = TextAlign.End,
        overflow = TextOverflow.Clip,
        minLines = 1,
        onTextLayout = onTextLayout,
        style = style,
        typographyStyle = typographyStyle,
    )
}

@Composable
public fun DashBullet(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    style: TextStyle = LocalTextStyle.current,
    typographyStyle: TypographyStyle = TypographyStyle.Numeric,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // The measurer is remembered, but the dot is measured again on every composition.
    val textMeasurer = rememberTextMeasurer()
    // The dot is measured with the style resolved for the same typographyStyle that the dash is
    // drawn with.
    val textStyle = style[typographyStyle]
    // End padding equal to the width of a dot, so dashes line up with numbered bullets
    val textLayoutResult = textMeasurer.measure(
        text = DOT,
        style = textStyle,
    )
    // Converts the dot's pixel width to dp at the current density, for example 6px at density 2
    // gives 3dp of end padding.
    val measuredWidthDp = with(LocalDensity.current) {
        textLayoutResult.size.width.toDp()
    }
    Text(
        text = DASH,
        modifier = modifier.padding(end = measuredWidthDp),
        color = color,
        textAlign = TextAlign.End,
        overflow = TextOverflow.Clip,
        minLines = 1,
        onTextLayout = onTextLayout,
        style = style,
        typographyStyle = typographyStyle,
    )
}

/**
 * An en dash, U+2013.
 */
private const val DASH = "\u2013"
private const val DOT = "."
