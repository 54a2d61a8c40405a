/*
 * Renders the explanation of how an order's refund was calculated: an optional description, a list
 * of refund fee periods, and an optional cancellation note. There are two variants with the same
 * inputs. The first lays out generic content text and hands the fee list to FeesPeriods. The
 * second builds the same content from kite components inside a PaymentInfoSegment, with one row
 * per fee. In both, the cancellation note sits below the other content in the outer column.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.RefundFeeUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.payment_info.PaymentInfoSegment
import ru.torbetra.user_space.presentation.order.general.ui.content.payment_info.PaymentInfoSegmentParam
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText

/**
 * Each nullable argument controls only its own part, so all-null arguments yield an empty column.
 */
@Composable
internal fun HowRefundCalculatedBlock(
    description: TextUiModel?,
    cancellationData: List<RefundFeeUiModel>?,
    cancelledAt: TextUiModel?,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 8.dp spacing applies only between the description and the fee periods; the
        // cancellation note sits outside this inner column.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            description?.let {
                GeneralContentText(text = description)
            }
            // The whole list goes to FeesPeriods at once, so an empty list still reaches it.
            cancellationData?.let {
                FeesPeriods(periodDataList = it)
            }
        }

        cancelledAt?.let {
            // A 12.dp gap is added only when something may be drawn above. A non-null but empty
            // fee list still counts: with description null and an empty list, the gap appears
            // above the note with nothing over it.
            if (cancellationData != null || description != null) {
                Spacer(modifier = Modifier.height(12.dp))
            }
            GeneralContentText(text = cancelledAt)
        }
    }
}

/**
 * Unlike the first variant, this one accepts a modifier and applies it to the outer column only.
 */
@Composable
internal fun HowRefundCalculatedBlockKite(
    description: TextUiModel?,
    cancellationData: List<RefundFeeUiModel>?,
    cancelledAt: TextUiModel?,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        PaymentInfoSegment {
            description?.let {
                // The description is shown as the label of a LabelValue with no value, in normal
                // typography.
                LabelValue(
                    label = {
                        Text(text = description.resolve())
                    },
                    labelStyle = TypographyStyle.Normal,
                )
            }
            // A fee's isExpired flag becomes the row's isCancelled state, so expired periods
            // render as cancelled. Rows keep the list order.
            cancellationData?.forEach { fee ->
                PaymentInfoSegmentParam(
                    fee.description,
                    isCrossed = fee.isExpired,
                )
            }
        }

        cancelledAt?.let {
            // Uses the same gap rule as the first variant, including the empty-list case.
            if (cancellationData != null || description != null) {
                Spacer(modifier = Modifier.height(12.dp))
            }
            GeneralContentText(text = cancelledAt)
        }
    }
}

@Preview
@Composable
private fun HowRefundCalculatedBlockPreview() {
    // This preview passes a null description, so the gap above the note comes only from the
    // non-null fee list. It shows one expired period and one active one.
    HowRefundCalculatedBlock(
        description = null,
        cancellationData =
        persistentListOf(
            RefundFeeUiModel(
                description =
                ParamWithValueUiModel(
                    PlainText("До 12 авг, 22:59"),
                    PlainText("36 000 ₽"),
                ),
                isExpired = true,
            ),
            RefundFeeUiModel(
                description =
                ParamWithValueUiModel(
                    PlainText("До 20 авг, 22:59"),
                    PlainText("32 000 ₽"),
                ),
                isExpired = false,
            ),
        ),
        cancelledAt = PlainText("Ваш заказ был отменен 12 августа, 22:59"),
    )
}

@Preview
@Composable
private fun HowRefundCalculatedBlockKitePreview() {
    // Uses the same data as the first preview, so the two layouts can be compared directly.
    HowRefundCalculatedBlockKite(
        description = null,
        cancellationData =
        persistentListOf(
            RefundFeeUiModel(
                description =
                ParamWithValueUiModel(
                    PlainText("До 12 авг, 22:59"),
                    PlainText("36 000 ₽"),
                ),
                isExpired = true,
            ),
            RefundFeeUiModel(
                description =
                ParamWithValueUiModel(
                    PlainText("До 20 авг, 22:59"),
                    PlainText("32 000 ₽"),
                ),
                isExpired = false,
            ),
        ),
        cancelledAt = PlainText("Ваш заказ был отменен 12 августа, 22:59"),
    )
}
