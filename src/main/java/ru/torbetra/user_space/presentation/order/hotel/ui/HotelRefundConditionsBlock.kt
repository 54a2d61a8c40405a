/*
 * Renders a hotel order's refund conditions as a left-aligned column with 8 dp between rows: a
 * title row, then optional fee periods, a cancellation-possibility line and a promocode note. Each
 * optional part is shown only when its model field is non-null, so a model with only a title draws
 * a single row. A private preview builds a sample model with three fee periods.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.RefundFeeUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.FeesPeriods
import ru.torbetra.user_space.presentation.order.general.ui.content.ParamWithValueContent
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.presentation.order.hotel.model.HotelRefundConditionsUiModel

/**
 * headerTextStyle lets callers replace the default bold 22 title style, and modifier is applied to
 * the outer column only.
 */
@Composable
fun HotelRefundConditionsBlock(
    model: HotelRefundConditionsUiModel,
    modifier: Modifier = Modifier,
    headerTextStyle: TextStyle = TutuTextStyles.directBold22,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The title is always drawn first, before any optional row.
        ParamWithValueContent(
            model = model.title,
            textStyle = headerTextStyle
        )
        // Fee periods appear only when cancellationData is non-null, and an empty list is still
        // passed to FeesPeriods.
        model.cancellationData?.let { FeesPeriods(periodDataList = it) }
        // Text colour follows isFreeCancellation: kiwi when free and raspberry otherwise, so one
        // text slot covers both cases.
        model.possibilityOfCancellation?.let { possibility ->
            val color = if (possibility.isFreeCancellation) {
                TutuTheme.colors.kiwi
            } else {
                TutuTheme.colors.raspberry
            }
            GeneralContentText(text = possibility.text, color = color)
        }
        // The promocode note always uses halva, whatever the cancellation outcome.
        model.promocodeInfoText?.let {
            GeneralContentText(text = it, color = TutuTheme.colors.halva)
        }
    }
}

/**
 * Preview sample: three fee periods with only the first flagged for an icon, free cancellation so
 * the line renders in kiwi, and no collapsed title.
 */
@Composable
private fun RefundConditionsBlockPreview() {
    HotelRefundConditionsBlock(
        model = HotelRefundConditionsUiModel(
            title = ParamWithValueUiModel(PlainText("Возвращаем при отмене"), null),
            cancellationData = persistentListOf(
                RefundFeeUiModel(
                    description = ParamWithValueUiModel(
                        PlainText("До 12 авг, 22:59"),
                        PlainText("36 000 ₽")
                    ),
                    isExpired = true,
                ),
                RefundFeeUiModel(
                    description = ParamWithValueUiModel(
                        PlainText("До 20 авг, 22:59"),
                        PlainText("32 000 ₽")
                    ),
                    isExpired = false,
                ),
                RefundFeeUiModel(
                    description = ParamWithValueUiModel(
                        PlainText("После 20 авг, 22:59"),
                        PlainText("0 ₽")
                    ),
                    isExpired = false,
                )
            ),
            possibilityOfCancellation = HotelRefundConditionsUiModel.PossibilityCancellation(
                text = PlainText("Пока можно отменить бесплатно"),
                isFreeCancellation = true,
            ),
            promocodeInfoText = PlainText("Сумма, оплаченная промокодом, не возвращается"),
            cancelledAt = null,
        ),
        modifier = Modifier.padding(start = 20.dp, end = 16.dp)
    )
}
