/*
 * Builds the payment-info block of an order screen from the design system's label-value group.
 * PaymentInfoSegment opens the group with a fixed extra-small style, and the header and param
 * functions fill its header and content scopes. Each kind comes in two overloads: one takes a
 * ParamWithValueUiModel and turns its texts into Text composables, then calls the other overload,
 * which takes ready composable slots and passes everything to LabelValue. Headers default to
 * accent typography, while params default to unspecified labels with numeric values.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.payment_info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.labelValueGroup.LabelValueGroupContentScope
import ru.torbetra.kite.labelValueGroup.LabelValueGroupDefaults
import ru.torbetra.kite.labelValueGroup.LabelValueGroupHeaderScope
import ru.torbetra.kite.labelValueGroup.LabelValueGroupStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel

/**
 * Callers can't change the style here because it is always LabelValueGroupStyle.XSmall; all other
 * arguments are passed through unchanged.
 */
@Composable
fun PaymentInfoSegment(
    modifier: Modifier = Modifier,
    header: (@Composable LabelValueGroupHeaderScope.() -> Unit)? = null,
    verticalArrangement: Arrangement.Vertical = LabelValueGroupDefaults.verticalArrangement,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable (LabelValueGroupContentScope.() -> Unit),
) {
    LabelValueGroup(
        modifier = modifier,
        header = header,
        style = LabelValueGroupStyle.XSmall,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = content,
    )
}

@Composable
fun LabelValueGroupHeaderScope.PaymentInfoSegmentHeader(
    model: ParamWithValueUiModel,
    modifier: Modifier = Modifier,
    labelStyle: TypographyStyle = TypographyStyle.Accent,
    valueStyle: TypographyStyle = TypographyStyle.NumericAccent,
    labelColor: Color = LocalContentColor.current,
    valueColor: Color = LocalContentColor.current,
) {
    // Destructuring takes the model's first two components, so the order of those components
    // decides which text is the label and which is the value.
    val (label, value) = model
    // A null value gives a null slot rather than an empty Text, so the row is drawn with a label
    // only.
    PaymentInfoSegmentHeader(
        label = { Text(label.resolve()) },
        value = value?.let { { Text(value.resolve()) } },
        modifier = modifier,
        labelStyle = labelStyle,
        valueStyle = valueStyle,
        labelColor = labelColor,
        valueColor = valueColor,
    )
}

@Composable
fun LabelValueGroupHeaderScope.PaymentInfoSegmentHeader(
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    value: (@Composable () -> Unit)? = null,
    labelStyle: TypographyStyle = TypographyStyle.Accent,
    valueStyle: TypographyStyle = TypographyStyle.NumericAccent,
    labelColor: Color = LocalContentColor.current,
    valueColor: Color = LocalContentColor.current,
) {
    // This overload takes no isEmphasized, so header rows are never emphasized from here.
    LabelValue(
        label = label,
        value = value,
        modifier = modifier,
        labelStyle = labelStyle,
        valueStyle = valueStyle,
        labelColor = labelColor,
        valueColor = valueColor,
    )
}

@Composable
fun LabelValueGroupContentScope.PaymentInfoSegmentParam(
    model: ParamWithValueUiModel,
    modifier: Modifier = Modifier,
    labelStyle: TypographyStyle = TypographyStyle.Unspecified,
    valueStyle: TypographyStyle = TypographyStyle.Numeric,
    labelColor: Color = LocalContentColor.current,
    valueColor: Color = LocalContentColor.current,
    isEmphasized: Boolean = false,
    isCrossed: Boolean = false,
) {
    // With isCrossed, both label and value get a line through them, for example a price that was
    // replaced; a null decoration keeps the Text default.
    val textDecoration = if (isCrossed) TextDecoration.LineThrough else null
    val (label, value) = model
    // The same textDecoration is captured in both lambdas, so label and value are always crossed
    // out together.
    PaymentInfoSegmentParam(
        label = { Text(label.resolve(), textDecoration = textDecoration) },
        value = value?.let {
            { Text(it.resolve(), textDecoration = textDecoration) }
        },
        modifier = modifier,
        labelStyle = labelStyle,
        valueStyle = valueStyle,
        labelColor = labelColor,
        valueColor = valueColor,
        isEmphasized = isEmphasized,
    )
}

@Composable
fun LabelValueGroupContentScope.PaymentInfoSegmentParam(
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    value: (@Composable () -> Unit)? = null,
    labelStyle: TypographyStyle = TypographyStyle.Unspecified,
    valueStyle: TypographyStyle = TypographyStyle.Numeric,
    labelColor: Color = LocalContentColor.current,
    valueColor: Color = LocalContentColor.current,
    isEmphasized: Boolean = false,
) {
    // isEmphasized is applied only in this content-scope overload: it draws both texts in accent.
    LabelValue(
        label = label,
        value = value,
        modifier = modifier,
        labelStyle = if (isEmphasized) TypographyStyle.Accent else labelStyle,
        valueStyle = if (isEmphasized) TypographyStyle.Accent else valueStyle,
        labelColor = labelColor,
        valueColor = valueColor,
    )
}
