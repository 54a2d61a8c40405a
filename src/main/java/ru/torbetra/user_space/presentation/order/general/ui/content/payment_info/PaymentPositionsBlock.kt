/*
 * Renders a list of labelled payment amounts in two layouts that take the same immutable list. The
 * plain layout stacks the rows in a Column with an 8 dp gap between them. The segment layout wraps
 * each entry in PaymentInfoSegmentParam inside a PaymentInfoSegment. Two previews feed both
 * layouts the same sample data from PaymentPositionsBlockProvider.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.payment_info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.ParamWithValueContent

@Composable
fun PaymentPositionsBlock(
    paymentPositions: ImmutableList<ParamWithValueUiModel>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // The gap goes before every entry except the first, so three positions get two spacers and
        // an empty list draws an empty column.
        paymentPositions.forEachIndexed { index, paymentPosition ->
            if (index != 0) {
                Spacer(Modifier.height(8.dp))
            }
            ParamWithValueContent(paymentPosition)
        }
    }
}

@Composable
fun PaymentPositionsBlockKite(
    paymentPositions: ImmutableList<ParamWithValueUiModel>,
    modifier: Modifier = Modifier
) {
    PaymentInfoSegment(
        modifier = modifier
    ) {
        // Unlike the column variant, no spacer is added between entries here.
        paymentPositions.forEach {
            PaymentInfoSegmentParam(it)
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun PaymentPositionsBlockPreview(
    @PreviewParameter(PaymentPositionsBlockProvider::class)
    paymentPositions: ImmutableList<ParamWithValueUiModel>
) {
    PaymentPositionsBlock(paymentPositions)
}

@Composable
@Preview(showBackground = true)
private fun PaymentPositionsBlockKitePreview(
    @PreviewParameter(PaymentPositionsBlockProvider::class)
    paymentPositions: ImmutableList<ParamWithValueUiModel>
) {
    PaymentPositionsBlockKite(paymentPositions)
}
