/*
 * Renders the full refund guarantee block of an air order: a header from the model's title, then a
 * label-value group, then an optional button. Each optional part appears only when its model field
 * is non-null, so a model with only a title shows just the header. Text fields are resolved here,
 * while the markdown description is handed to MarkdownTextBlock unresolved.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.FlexButton
import ru.torbetra.kite.button.FlexButtonSize
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.base.ui.defaults.rememberMarkdownSettings
import ru.torbetra.user_space.presentation.base.ui.markdown.MarkdownTextBlock
import ru.torbetra.user_space.presentation.order.avia.model.AviaFullRefundGuaranteeUiModel
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.GeneralInfoField
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeaderKite

@Composable
fun AviaFullRefundGuaranteeBlock(
    model: AviaFullRefundGuaranteeUiModel,
    onMoreDetailsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer column puts 4 dp between the header and the body; the inner column adds no
    // spacing, so the button sits directly under the group.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        GeneralHeaderKite(model.title.resolve())
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LabelValueGroup {
                // When coloredText is present it is shown as label text, with the theme's positive
                // primary color passed as the value color.
                model.coloredText?.let {
                    GeneralInfoField(
                        label = { Text(it.resolve()) },
                        valueColor = KiteTheme.colors.contentPositivePrimary
                    )
                }
                // Markdown rendering uses settings from rememberMarkdownSettings, called inside
                // the label lambda.
                model.description?.let {
                    GeneralInfoField(
                        label = { MarkdownTextBlock(it, settings = rememberMarkdownSettings()) }
                    )
                }
            }
            // The button shows linkText but calls the caller's onMoreDetailsClick. Without
            // linkText there is no button, so the callback can never fire.
            model.linkText?.let {
                FlexButton(
                    onClick = onMoreDetailsClick,
                    size = FlexButtonSize._500,
                    content = { Text(it.resolve()) }
                )
            }
        }
    }
}

@Preview
@Composable
private fun AviaFullRefundGuaranteeBlockPreview() {
    AviaFullRefundGuaranteeBlock(
        model = AviaFullRefundGuaranteeUiModel(
            PlainText("100% возврат билета"),
            PlainText("Услугой можно воспользоваться еще 3 дня"),
            MarkdownTextUiModel(
                "У вас оформлена услуга возврата по любой причине. " +
                    "\nБилет можно вернуть без потерь, если до вылета осталось более 3 часов." +
                    "\n\nПаспорт РФ\u00A01234 567890"
            ),
            PlainText("Подробнее"),
            null
        ),
        onMoreDetailsClick = {}
    )
}
