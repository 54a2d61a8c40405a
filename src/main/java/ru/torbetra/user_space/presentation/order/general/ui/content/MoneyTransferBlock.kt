/*
 * Renders a money transfer summary from a MoneyTransferUiModel in two variants. One builds it from
 * plain Compose rows and text using TutuTheme colors and styles; the other uses Kite Cell and
 * LabelValue components. Both show the resolved title with an optional date, followed by one entry
 * per element of model.items when that list is non-null. The plain variant draws the date as
 * separate text after an 8dp gap. The Kite variant joins the title and date into one
 * space-separated string. Two private composables pass models from MoneyTransferUiModelProvider to
 * each variant.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.Text as KiteText
import ru.torbetra.user_space.presentation.order.general.model.MoneyTransferUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.payment_info.PaymentInfoSegment
import ru.torbetra.user_space.presentation.order.general.ui.content.payment_info.PaymentInfoSegmentParam
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText

@Composable
public fun MoneyTransferBlock(
    model: MoneyTransferUiModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 1dp top padding here and the 1dp bottom padding on the date offset the two texts
            // in opposite directions inside a row whose children are vertically centered.
            Text(
                text = model.title.text.resolve(),
                modifier = Modifier.padding(top = 1.dp),
                color = TutuTheme.colors.blackberry,
                style = TutuTextStyles.headerS
            )

            // A null dateText emits neither the spacer nor the date, so the title stands alone
            // without a trailing gap.
            model.title.dateText?.let { date ->
                Spacer(Modifier.width(8.dp))

                GeneralContentText(
                    text = date,
                    modifier = Modifier.padding(bottom = 1.dp)
                )
            }
        }

        // A null list renders only the header row. Every item, including the first, is preceded by
        // an 8dp spacer, which also separates the header from the first item.
        model.items?.forEach { param ->
            Spacer(Modifier.height(8.dp))
            ParamWithValueContent(param)
        }
    }
}

@Composable
public fun MoneyTransferBlockKite(
    model: MoneyTransferUiModel,
    modifier: Modifier = Modifier
) {
    // For example, title "X" with date "Y" gives "X Y". A null date yields just "X" with no
    // trailing space, because the space is added only inside let.
    val title: String = model.title.text.resolve() + (model.title.dateText?.resolve()?.let { " $it" } ?: "")
    // Read from the composition here, so the label takes whatever content color the enclosing tree
    // provides rather than a fixed theme color.
    val textColor = LocalContentColor.current

    Cell(
        modifier = modifier,
        style = CellStyle.Default,
        size = CellSize.Medium,
        contrast = CellContrast.Small,
        addonSize = CellAddonSize.Small
    ) {
        PaymentInfoSegment {
            LabelValue(
                label = { KiteText(title) },
                labelStyle = TypographyStyle.Accent,
                labelColor = textColor,
                style = LabelValueStyle.HeaderSmall
            )

            // Unlike the plain variant, no explicit spacer is inserted between items here.
            model.items?.forEach { param ->
                PaymentInfoSegmentParam(param)
            }
        }
    }
}

/**
 * Renders the plain variant once for each model supplied by MoneyTransferUiModelProvider.
 */
@Preview
@Composable
private fun MoneyTransferBlockPreview(
    @PreviewParameter(MoneyTransferUiModelProvider::class) model: MoneyTransferUiModel
) {
    MoneyTransferBlock(model)
}

/**
 * Same sample models as above, rendered through the Kite variant for side-by-side comparison.
 */
@Preview
@Composable
private fun MoneyTransferBlockKitePreview(
    @PreviewParameter(MoneyTransferUiModelProvider::class) model: MoneyTransferUiModel
) {
    MoneyTransferBlockKite(model)
}
