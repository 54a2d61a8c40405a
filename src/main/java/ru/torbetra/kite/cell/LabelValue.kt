/*
 * Renders label/value cells as a Compose row that lines up the label slot and the value slot on a
 * shared text baseline. The three internal entry points only look up a LabelValueStyleToken for
 * their variant and pass everything on to one of two private layouts. NoSeparatorLabelValue aligns
 * the slots by first baseline, while LabelValueWithSeparator aligns by last baseline and can
 * stretch a separator between them. Both wrap each slot in TextDecoration, which publishes colour,
 * text style, typography, ellipsis and line limit through composition locals, so plain Text inside
 * a slot picks them up without parameters. Heights, paddings and gaps come only from the token.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import ru.torbetra.kite.HorizontalSeparator
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.text.LocalTextMaxLines
import ru.torbetra.kite.text.LocalTextOverflow
import ru.torbetra.kite.text.LocalTextStyle
import ru.torbetra.kite.text.LocalTypographyStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

/**
 * [InternalLabelValue] – это общая baseline-выровненная клетка для пар Label + Value
 *
 * LabelValue выравнивает текст подписи и значения по первой базовой линии.
 *
 * @param label Необязательный заголовочный слот, задаётся произвольным composable
 * @param value Необязательный слот значения. Можно передать текст, иконку, бейдж или другие
 * пользовательские визуалы
 * @param modifier Модификатор Compose, применяемый к корневой [Row], включая выравнивание, размер или действия
 * @param labelTypography Типографская роль, используемая для рендеринга слота [label]
 * @param valueTypography Типографская роль, используемая для рендеринга контента [value]
 * @param labelColor Цвет контента для слота [label]
 * @param valueColor Цвет контента для контента [value]
 * @param labelArrangement Горизонтальное выравнивание внутри слота label
 * @param isLabelExpanded Если `true`, слот label растягивается, заполняя доступное пространство до слота [value]
 * @param style Вариант стиля [LabelValueStyle], выбирающий вариант паддингов, зазоров и типографики.
 */
@Composable
internal fun InternalLabelValue(
    label: @Composable (() -> Unit)?,
    value: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    labelTypography: TypographyStyle = TypographyStyle.Unspecified,
    valueTypography: TypographyStyle = TypographyStyle.Unspecified,
    labelColor: Color = Color.Unspecified,
    valueColor: Color = Color.Unspecified,
    valueMaxWidth: Float = 0.2f,
    labelArrangement: Arrangement.Horizontal = Arrangement.Start,
    valueArrangement: Arrangement.Horizontal = Arrangement.End,
    isLabelExpanded: Boolean = true,
    labelMaxLines: Int = Int.MAX_VALUE,
    valueMaxLines: Int = Int.MAX_VALUE,
    style: LabelValueStyle = LabelValueStyle.ParagraphMedium
) {
    // The Default type token supplies the minHeight, paddings, gap and labelText/valueText styles
    // that NoSeparatorLabelValue reads, and the style argument picks the size variant within that
    // type.
    val token = LabelValueStyleTokens.getToken(
        style = style,
        type = LabelValueType.Default
    )

    // With these defaults the label takes the leftover width and the value is limited to 20% of
    // the width offered to it, e.g. 60dp when 300dp remains, and both slots may wrap to any number
    // of lines.
    NoSeparatorLabelValue(
        label = label,
        value = value,
        modifier = modifier,
        labelTypography = labelTypography,
        valueTypography = valueTypography,
        labelColor = labelColor,
        valueColor = valueColor,
        valueMaxWidth = valueMaxWidth,
        labelArrangement = labelArrangement,
        valueArrangement = valueArrangement,
        isLabelExpanded = isLabelExpanded,
        token = token,
        labelMaxLines = labelMaxLines,
        valueMaxLines = valueMaxLines
    )
}

/**
 * [InternalControlLabelValue] выравнивает текст подписи и значения по первой базовой линии.
 */
@Composable
internal fun InternalControlLabelValue(
    label: @Composable (() -> Unit)?,
    value: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    labelTypography: TypographyStyle = TypographyStyle.Unspecified,
    valueTypography: TypographyStyle = TypographyStyle.Unspecified,
    labelColor: Color = Color.Unspecified,
    valueColor: Color = Color.Unspecified,
    valueMaxWidth: Float = Float.NaN,
    labelArrangement: Arrangement.Horizontal = Arrangement.Start,
    valueArrangement: Arrangement.Horizontal = Arrangement.End,
    isLabelExpanded: Boolean = false,
    labelMaxLines: Int = 1,
    valueMaxLines: Int = 1,
    style: LabelValueStyle = LabelValueStyle.ParagraphMedium
) {
    // This is the same lookup as the default cell but with the Control type, so heights, paddings
    // and text styles can differ for the same style.
    val token = LabelValueStyleTokens.getToken(
        style = style,
        type = LabelValueType.Control
    )

    // Unlike the default cell, neither slot grows or is capped unless asked: the label is not
    // weighted, a NaN valueMaxWidth skips the width fraction, and both slots are cut to one
    // ellipsized line.
    NoSeparatorLabelValue(
        label = label,
        value = value,
        modifier = modifier,
        labelTypography = labelTypography,
        valueTypography = valueTypography,
        labelColor = labelColor,
        valueColor = valueColor,
        valueMaxWidth = valueMaxWidth,
        labelArrangement = labelArrangement,
        valueArrangement = valueArrangement,
        isLabelExpanded = isLabelExpanded,
        token = token,
        labelMaxLines = labelMaxLines,
        valueMaxLines = valueMaxLines
    )
}

/**
 * [InternalTableLabelValue] представляет собой табличную строку label/value, использующую семейство стилей `LabelValueStyle`,
 * по умолчанию это настройка `paragraphMedium`.
 *
 * @param hasSeparator Помещает [HorizontalSeparator] между заголовком и значением, когда слот не является расширяемым
 * @param isLabelExpanded Если `true`, заголовок принимает доступное пространство, отодвигая слот значения к краю конца;
 * тогда разделитель пропускается
 */
@Composable
internal fun InternalTableLabelValue(
    label: @Composable (() -> Unit)?,
    value: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    labelTypography: TypographyStyle = TypographyStyle.Unspecified,
    valueTypography: TypographyStyle = TypographyStyle.Unspecified,
    labelColor: Color = Color.Unspecified,
    valueColor: Color = Color.Unspecified,
    valueMaxWidth: Float = Float.NaN,
    labelArrangement: Arrangement.Horizontal = Arrangement.Start,
    valueArrangement: Arrangement.Horizontal = Arrangement.End,
    hasSeparator: Boolean = true,
    isLabelExpanded: Boolean = false,
    labelMaxLines: Int = Int.MAX_VALUE,
    valueMaxLines: Int = Int.MAX_VALUE,
    style: LabelValueStyle = LabelValueStyle.ParagraphMedium
) {
    // The Table type token feeds the separator layout, whose gap is placed after the label and
    // before the value.
    val tokens = LabelValueStyleTokens.getToken(
        style = style,
        type = LabelValueType.Table
    )

    // Both flags are passed through unchanged, and the separator is drawn only while
    // isLabelExpanded stays false, which is checked in LabelValueWithSeparator.
    LabelValueWithSeparator(
        label = label,
        value = value,
        modifier = modifier,
        labelTypography = labelTypography,
        valueTypography = valueTypography,
        labelColor = labelColor,
        valueColor = valueColor,
        valueMaxWidth = valueMaxWidth,
        labelArrangement = labelArrangement,
        valueArrangement = valueArrangement,
        hasSeparator = hasSeparator,
        isLabelExpanded = isLabelExpanded,
        labelMaxLines = labelMaxLines,
        valueMaxLines = valueMaxLines,
        token = tokens,
    )
}

/**
 * Корневая строка клетки: минимальная высота, вертикальные отступы токена и необязательный зазор между слотами.
 */
@Composable
private inline fun LabelValueLayout(
    label: @Composable RowScope.() -> Unit,
    value: @Composable RowScope.() -> Unit,
    hasGap: Boolean,
    token: LabelValueStyleToken,
    modifier: Modifier = Modifier
) {
    // heightIn comes before wrapContentHeight, so a row shorter than minHeight is centred inside
    // it, and the padding sits inside that. For example, a 48dp minimum with 8dp top and bottom
    // around 20dp of content leaves the 36dp padded block 6dp from the top.
    Row(
        modifier = modifier
            .heightIn(min = token.minHeight)
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(top = token.paddingTop, bottom = token.paddingBottom),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Slots are emitted in the order label, optional gap, value, so with Arrangement.Start
        // they pack from the leading edge.
        label()
        if (hasGap) {
            // The gap width always comes from the token, so hasGap decides only whether the gap
            // exists, not its size.
            Spacer(
                modifier = Modifier.width(token.gap),
            )
        }
        value()
    }
}

/**
 * NoSeparatorLabelValue выравнивает слот label по первой базовой линии со слотом value.
 */
@Composable
private fun NoSeparatorLabelValue(
    label: @Composable (() -> Unit)?,
    value: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    labelTypography: TypographyStyle,
    valueTypography: TypographyStyle,
    labelColor: Color,
    valueColor: Color,
    valueMaxWidth: Float,
    labelArrangement: Arrangement.Horizontal,
    valueArrangement: Arrangement.Horizontal,
    isLabelExpanded: Boolean,
    token: LabelValueStyleToken,
    labelMaxLines: Int,
    valueMaxLines: Int
) {
    // The gap between slots is only needed when both are present, so with one slot missing the
    // other sits flush at the leading edge.
    val hasBoth = (label != null && value != null)

    // The root takes its minimum height from the token and centres shorter padded content.
    // Children get Alignment.Top, which the baseline modifiers below then override.
    Row(
        modifier = modifier
            .heightIn(min = token.minHeight)
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(top = token.paddingTop, bottom = token.paddingBottom),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight is applied only for a real label. alignByBaseline aligns by FirstBaseline, so a
        // multi-line label and value line up on their first lines.
        val labelModifier = Modifier
            .then(
                if (label != null && isLabelExpanded) Modifier.weight(1F)
                else Modifier
            )
            .alignByBaseline()

        // The inner Row lets labelArrangement position narrower content inside the weighted width,
        // e.g. Arrangement.End pushes the label toward the value.
        if (label != null) {
            Row(
                modifier = labelModifier,
                horizontalArrangement = labelArrangement,
                verticalAlignment = Alignment.Top
            ) {
                TextDecoration(
                    color = labelColor,
                    style = token.labelText,
                    typography = labelTypography,
                    maxLines = labelMaxLines
                ) {
                    label()
                }
            }
        } else {
            // With no label, an empty Text styled like the label keeps a first baseline and one
            // line of label height in the row, so a lone value still aligns as it would next to
            // label text.
            Text(
                text = "",
                modifier = labelModifier,
                style = token.labelText,
                typographyStyle = labelTypography
            )
        }

        if (hasBoth) {
            Spacer(modifier = Modifier.width(token.gap))
        }

        if (value != null) {
            // fillMaxWidth takes a fraction of the width the Row offers this unweighted child,
            // which Row measures before the weighted label. NaN means the value simply wraps its
            // content.
            val valueModifier = Modifier
                .then(
                    if (!valueMaxWidth.isNaN()) Modifier.fillMaxWidth(valueMaxWidth)
                    else Modifier
                )
                .alignBy(FirstBaseline)

            // valueArrangement places the value inside that fractional width, and its End default
            // makes it hug the trailing edge.
            Row(
                modifier = valueModifier,
                horizontalArrangement = valueArrangement,
                verticalAlignment = Alignment.Top
            ) {
                // The value gets the valueText style from the token, and explicit typography and
                // colour win only when they are specified.
                TextDecoration(
                    color = valueColor,
                    style = token.valueText,
                    typography = valueTypography,
                    maxLines = valueMaxLines
                ) {
                    value()
                }
            }
        }
    }
}

/**
 * LabelValueWithSeparator выравнивает заголовочный текст, значение и [HorizontalSeparator] по общей базовой линии,
 * гарантируя, что многострочный контент и длинные значения всё равно выстраиваются вдоль нижней линии.
 */
@Composable
private fun LabelValueWithSeparator(
    label: @Composable (() -> Unit)?,
    value: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    labelTypography: TypographyStyle,
    valueTypography: TypographyStyle,
    labelColor: Color,
    valueColor: Color,
    valueMaxWidth: Float,
    labelArrangement: Arrangement.Horizontal,
    valueArrangement: Arrangement.Horizontal,
    hasSeparator: Boolean,
    isLabelExpanded: Boolean,
    labelMaxLines: Int,
    valueMaxLines: Int,
    token: LabelValueStyleToken
) {
    // This root has the same padded, min-height behaviour as the other layout, but every child
    // aligns by LastBaseline, so the separator and texts meet on the last line of the slots.
    Row(
        modifier = modifier
            .heightIn(min = token.minHeight)
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(top = token.paddingTop, bottom = token.paddingBottom),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Aligning by LastBaseline means that when the label wraps, the value and the separator
        // line up with its final line.
        val labelModifier = Modifier
            .then(
                if (label != null && isLabelExpanded) Modifier.weight(1F)
                else Modifier
            )
            .alignBy(LastBaseline)

        if (label != null) {
            Row(
                modifier = labelModifier,
                horizontalArrangement = labelArrangement,
                verticalAlignment = Alignment.Top
            ) {
                TextDecoration(
                    color = labelColor,
                    style = token.labelText,
                    typography = labelTypography,
                    maxLines = labelMaxLines
                ) {
                    label()
                }
            }
            // The gap after the label is added inside the label branch, so it is present whenever
            // a label is, even without a separator or value.
            Spacer(modifier = Modifier.width(token.gap))
        } else {
            // The placeholder provides a LastBaseline, so the separator and value still have a
            // line to align with when there is no label.
            Text(
                text = "",
                modifier = labelModifier,
                style = token.labelText,
                typographyStyle = labelTypography
            )
        }

        // An expanded label already holds weight 1 and pushes the value to the end. The separator,
        // itself weighted, is therefore added only when the label is not expanded, since otherwise
        // the two would split the free width.
        if (hasSeparator && !isLabelExpanded) {
            HorizontalSeparator(
                modifier = Modifier
                    .layout { measurable, constraints ->
                        // Нижний край разделителя служит его базовой линией для выравнивания с текстом
                        val placeable = measurable.measure(constraints)
                        // Reporting LastBaseline as the full height puts the separator's bottom
                        // edge on the text baseline, so it runs along the line the letters rest on
                        // toward the value.
                        layout(placeable.width, placeable.height, mapOf(LastBaseline to placeable.height)) {
                            // The placeable goes at the origin of a box of its own measured size,
                            // so only the reported baseline changes and the drawing does not.
                            placeable.place(0, 0)
                        }
                    }
                    .alignBy(LastBaseline)
                    .weight(1F)
            )
        }
        // A gap precedes the value only when a separator is drawn and a value exists. Without a
        // separator, the gap already placed after the label is the only one between the slots.
        if (hasSeparator && !isLabelExpanded && value != null) {
            Spacer(modifier = Modifier.width(token.gap))
        }

        if (value != null) {
            // The value also aligns on LastBaseline, and the width fraction works as in the first
            // layout: a share of the width offered at measure time, with NaN meaning no cap.
            val valueModifier = Modifier
                .then(
                    if (!valueMaxWidth.isNaN()) Modifier.fillMaxWidth(valueMaxWidth)
                    else Modifier
                )
                .alignBy(LastBaseline)

            Row(
                modifier = valueModifier,
                horizontalArrangement = valueArrangement,
                verticalAlignment = Alignment.Top
            ) {
                TextDecoration(
                    color = valueColor,
                    style = token.valueText,
                    typography = valueTypography,
                    maxLines = valueMaxLines
                ) {
                    value()
                }
            }
        }
    }
}

/**
 * Задаёт цвет, стиль, типографику, обрезку и ограничение строк для текстового содержимого слота.
 */
@Composable
private inline fun TextDecoration(
    color: Color,
    style: TextStyle,
    typography: TypographyStyle,
    maxLines: Int,
    crossinline content: @Composable () -> Unit
) {
    // color.takeOrElse keeps the inherited content colour when Color.Unspecified is passed, and
    // typography likewise falls back to the current one when unspecified. The text style itself is
    // always replaced by the token style.
    CompositionLocalProvider(
        LocalContentColor provides (color.takeOrElse { LocalContentColor.current }),
        LocalTextStyle provides style,
        LocalTypographyStyle provides (
            if (typography != TypographyStyle.Unspecified) typography else LocalTypographyStyle.current
        ),
        LocalTextOverflow provides TextOverflow.Ellipsis,
        LocalTextMaxLines provides maxLines,
    ) {
        // The content runs inside these locals, so any Text in the slot inherits ellipsis overflow
        // and the given maxLines. For example, Int.MAX_VALUE means no limit and 1 gives a single
        // truncated line.
        content()
    }
}
