/*
 * Puts a label–value row inside a label-value group by forwarding every argument unchanged to
 * LabelValue. Being an extension on LabelValueGroupContentScope, it can only be called within that
 * group's content block.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.labelValueGroup.LabelValueGroupContentScope
import ru.torbetra.kite.text.TypographyStyle

/**
 * NonRestartableComposable gives this function no restart scope of its own, so recomposition is
 * handled by the caller. Since the body only delegates, this removes an extra scope without
 * changing output.
 */
@Composable
@NonRestartableComposable
fun LabelValueGroupContentScope.GeneralInfoField(
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    labelStyle: TypographyStyle = TypographyStyle.Unspecified,
    valueStyle: TypographyStyle = TypographyStyle.Unspecified,
    labelColor: Color = LocalContentColor.current,
    valueColor: Color = LocalContentColor.current,
    width: Float = Float.NaN,
    labelArrangement: Arrangement.Horizontal = Arrangement.Start,
    valueArrangement: Arrangement.Horizontal = Arrangement.End,
    singleLine: Boolean = false,
    labelMaxLines: Int = Int.MAX_VALUE,
    valueMaxLines: Int = Int.MAX_VALUE,
    style: LabelValueStyle = LabelValueStyle.ParagraphMedium
) {
    // The defaults mirror the parameter list and reach LabelValue as they are. labelColor and
    // valueColor are read from LocalContentColor at the call site, and width NaN is passed through
    // without being checked here.
    LabelValue(
        label = label,
        modifier = modifier,
        value = prefix,
        leftIcon = suffix,
        rightIcon = supportingText,
        labelStyle = labelStyle,
        valueStyle = valueStyle,
        labelColor = labelColor,
        valueColor = valueColor,
        valueMaxWidth = width,
        labelArrange = labelArrangement,
        valueArrange = valueArrangement,
        isLabelExpanded = singleLine,
        labelMaxLines = labelMaxLines,
        valueMaxLines = valueMaxLines,
        style = style
    )
}
