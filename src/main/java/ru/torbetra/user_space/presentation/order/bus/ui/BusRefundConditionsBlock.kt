/*
 * Renders the refund conditions card for a bus order from a BusRefundConditionsUiModel. A header
 * comes first, then one PaymentInfoSegment holding the optional description, one row per refund
 * fee, the general condition line and the calculation note, in that order. Each optional part is
 * drawn only when its model field is non-null. An info button at the bottom appears only when a
 * click callback is given, and it hands the model's dialogUiModel back to the caller.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.FlexButton
import ru.torbetra.kite.button.FlexButtonSize
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.user_space.R
import ru.torbetra.user_space.presentation.order.bus.model.BusRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.bus.model.BusRefundConditionsUiModelMocks
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.RefundFeeUiModel
import ru.torbetra.user_space.presentation.order.general.model.SemanticContentColor
import ru.torbetra.user_space.presentation.order.general.ui.content.payment_info.PaymentInfoSegment
import ru.torbetra.user_space.presentation.order.general.ui.content.payment_info.PaymentInfoSegmentParam

/**
 * The caller's modifier is applied to the title text alone, so padding or sizing passed in affects
 * the header and not the whole column.
 */
@Composable
fun BusRefundConditionsBlock(
    model: BusRefundConditionsUiModel,
    headerStyle: SemanticTextStyle = SemanticTextStyle.HeaderS,
    modifier: Modifier = Modifier,
    onRefundInfoClick: ((BusRefundConditionsUiModel.DialogUiModel) -> Unit)? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SemanticText(
            text = model.title.resolve(),
            style = headerStyle,
            modifier = modifier
        )

        PaymentInfoSegment {
            // A null description skips the row entirely; the text is shown as a label in normal
            // typography.
            model.description?.let { description ->
                LabelValue(
                    label = { Text(text = description.resolve()) },
                    labelStyle = TypographyStyle.Normal,
                )
            }

            // Fees are listed in model order, and a null or empty list produces no rows; each
            // fee's isExpired flag is passed through to its row.
            model.fees?.forEach { fee ->
                PaymentInfoSegmentParam(
                    model = fee.description,
                    isCrossed = fee.isExpired,
                )
            }
            // The model's semantic color is converted with resolveKiteColor and passed as the
            // value color, e.g. NEGATIVE_SECONDARY in the preview.
            model.generalCondition?.let { generalConditionText ->
                LabelValue(
                    label = { Text(text = generalConditionText.text.resolve()) },
                    labelStyle = TypographyStyle.Normal,
                    valueColor = generalConditionText.color.resolveKiteColor()
                )
            }

            // Unlike the general condition line, this note always uses the theme's neutral
            // secondary color.
            model.feesCalculationDescription?.let {
                LabelValue(
                    label = { Text(text = it.resolve()) },
                    labelStyle = TypographyStyle.Normal,
                    valueColor = KiteTheme.colors.contentNeutralSecondary
                )
            }
        }

        // With a null callback no button is composed at all; when present, each click forwards
        // model.dialog, so the caller decides how the dialog is shown.
        onRefundInfoClick?.let {
            FlexButton(
                onClick = {
                    it.invoke(model.dialog)
                },
                size = FlexButtonSize._500,
            ) {
                // contentDescription is null, so the icon carries no text for accessibility
                // services.
                Icon(
                    painter = painterResource(R.drawable.ic_educat),
                    contentDescription = null,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BusRefundConditionsBlockPreview() {
    // The first fee is marked expired and the second is not, so both states render in the preview.
    val model = BusRefundConditionsUiModel(
        title = PlainText("Возврат билета и денег"),
        description = PlainText("Зависит от времени, которое осталось до отправления отправления"),
        fees = persistentListOf(
            RefundFeeUiModel(
                description = ParamWithValueUiModel(
                    param = PlainText("более 3 часов"),
                    value = PlainText("100%"),
                ),
                isExpired = true,
            ),
            RefundFeeUiModel(
                description = ParamWithValueUiModel(
                    param = PlainText("2 часа или меньше"),
                    value = PlainText("20%"),
                ),
                isExpired = false,
            ),
        ),
        feesCalculationDescription = PlainText("Это приблизительный расчёт"),
        generalCondition = BusRefundConditionsUiModel.GeneralConditionText(
            text = PlainText("Условия возврата"),
            color = SemanticContentColor.NEGATIVE_SECONDARY,
        ),
        dialog = BusRefundConditionsUiModelMocks.mockBusRefundConditionsDialogUiModel,
        null
    )

    // A non-null empty callback makes the info button visible in the preview while clicks do
    // nothing.
    BusRefundConditionsBlock(
        model = model,
        onRefundInfoClick = {

        }
    )
}
