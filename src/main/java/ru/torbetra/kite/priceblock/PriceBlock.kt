/*
 * Lays out a vertical price block whose rows pair a label with a value, optionally flanked by left
 * and right addons. PriceBlock builds a Column and runs its content against a
 * PriceLabelValueColumnScope that wraps that Column's scope, so PriceLabelValue can only be called
 * inside a PriceBlock. Each PriceLabelValue call becomes one Row: it hands the label and value
 * layout to InternalLabelValue and wraps the right addon in a Box.
 */
package ru.torbetra.kite.priceblock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.cell.InternalLabelValue
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.text.TypographyStyle

@Composable
fun PriceBlock(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable PriceLabelValueColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment,
    ) {
        // With no keys, remember builds the scope wrapper once and reuses it on every
        // recomposition while this Column stays in the composition.
        remember {
            PriceLabelValueColumnScope(this)
        }.content()
    }
}

@Composable
fun PriceLabelValueColumnScope.PriceLabelValue(
    label: @Composable (() -> Unit)?,
    value: @Composable (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    leftAddon: @Composable (() -> Unit)? = null,
    rightAddon: @Composable (() -> Unit)? = null,
    labelStyle: TypographyStyle = TypographyStyle.Unspecified,
    valueStyle: TypographyStyle = TypographyStyle.Unspecified,
    labelColor: Color = Color.Unspecified,
    valueColor: Color = Color.Unspecified,
    valueMaxWidth: Float = Float.NaN,
    labelArrangement: Arrangement.Horizontal = Arrangement.Start,
    valueArrangement: Arrangement.Horizontal = Arrangement.End,
    labelMaxLines: Int = Int.MAX_VALUE,
    valueMaxLines: Int = Int.MAX_VALUE,
    isLabelExpanded: Boolean = false,
    style: LabelValueStyle = LabelValueStyle.ParagraphSmall,
) {
    // Value and right addon share the last baseline only for the HeaderMedium style
    val alignByBaseline = value != null && rightAddon != null && style == LabelValueStyle.HeaderMedium
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leftAddon?.invoke()
        // When both label and value are null, the label/value cell is skipped entirely, leaving a
        // row made only of addons.
        if (label != null || value != null) {
            // weight(1f, false) gives the label/value cell the width left after the addons without
            // forcing it to fill that width, so a right addon sits right after the text rather
            // than at the row's far edge.
            val labelModifier = if (alignByBaseline) {
                Modifier
                    .weight(1f, false)
                    .alignBy(LastBaseline)
            } else {
                Modifier.weight(1f, false)
            }
            InternalLabelValue(
                label = label,
                value = value,
                modifier = labelModifier,
                labelTypography = labelStyle,
                valueTypography = valueStyle,
                labelColor = labelColor,
                valueColor = valueColor,
                valueMaxWidth = valueMaxWidth,
                labelArrangement = labelArrangement,
                valueArrangement = valueArrangement,
                isLabelExpanded = isLabelExpanded,
                labelMaxLines = labelMaxLines,
                valueMaxLines = valueMaxLines,
                style = style,
            )
        }
        if (rightAddon != null) {
            // Both the label/value cell and this Box get alignBy(LastBaseline) in the HeaderMedium
            // case, which overrides the Row's vertical centering for these two children so they
            // line up on their last text baseline.
            val rightModifier = if (alignByBaseline) {
                Modifier.alignBy(LastBaseline)
            } else {
                Modifier
            }
            Box(
                modifier = rightModifier,
                contentAlignment = Alignment.TopStart,
            ) {
                rightAddon()
            }
        }
    }
}

/** Receiver of a price block's rows: the block's column. */
@LayoutScopeMarker
class PriceLabelValueColumnScope internal constructor(scope: ColumnScope) : ColumnScope by scope
