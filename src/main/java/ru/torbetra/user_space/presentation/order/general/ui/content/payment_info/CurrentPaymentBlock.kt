/*
 * Renders a current-payment summary from a CurrentPaymentUiModel in two visual styles: a plain
 * column layout and a Kite-styled payment segment. Both read the same two optional parts, the
 * parameter table and the cancellation info, and draw each only when it is non-null. The two
 * previews feed both variants the same models from HotelCurrentPaymentBlockProvider.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.payment_info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.order.general.model.CurrentPaymentUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.ParamsWithValuesTableContent
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText

@Composable
public fun CurrentPaymentBlock(
    model: CurrentPaymentUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When paramsWithValues is null the table is skipped entirely, but the cancellation info
        // below can still render on its own.
        model.paramsWithValues?.let { uiModel ->
            ParamsWithValuesTableContent(uiModel)
        }
        model.cancellationInfo?.let {
            // The spacer sits inside the let, so the 8 dp gap appears only when cancellation text
            // follows; a model with both parts null yields an empty column.
            Spacer(Modifier.height(8.dp))
            GeneralContentText(
                text = model.cancellationInfo.text,
                color = model.cancellationInfo.color.resolve(),
            )
        }
    }
}

@Composable
public fun CurrentPaymentBlockKite(
    model: CurrentPaymentUiModel,
    modifier: Modifier = Modifier,
) {
    // Only the title feeds the header, so a null paramsWithValues or title makes the header lambda
    // null.
    val uiModel = model.paramsWithValues?.title
    // The segment then receives a null header and draws no header.
    PaymentInfoSegment(
        modifier = modifier,
        header = uiModel?.let {
            {
                PaymentInfoSegmentHeader(
                    model = uiModel,
                )
            }
        },
        content = {
            model.paramsWithValues?.params?.forEach {
                // Parameters are drawn in list order, one row each; a null paramsWithValues or
                // params list draws no rows.
                PaymentInfoSegmentParam(
                    model = it,
                )
            }
            model.cancellationInfo?.let { cancellationInfo ->
                LabelValue(
                    label = {
                        Text(
                            text = cancellationInfo.text.resolve(),
                        )
                    },
                    labelColor = cancellationInfo.color.resolveKiteColor(),
                )
            }
        },
    )
}

@Composable
private fun HotelCurrentPaymentBlockPreview(
    @PreviewParameter(
        HotelCurrentPaymentBlockProvider::class,
    ) model: CurrentPaymentUiModel,
) {
    // Preview of the column variant, driven by each model from the provider.
    CurrentPaymentBlock(
        model = model,
    )
}

@Composable
private fun HotelCurrentPaymentBlockKitePreview(
    @PreviewParameter(
        HotelCurrentPaymentBlockProvider::class,
    ) model: CurrentPaymentUiModel,
) {
    // Kite preview using the same provider models, so both styles can be compared for identical
    // data.
    CurrentPaymentBlockKite(
        model = model,
    )
}
