/*
 * Renders a refund summary from a RefundUiModel in two visual styles that share one data model.
 * The first stacks the refund table and an optional promo-code note in a plain column. The second
 * builds a payment-info segment: the table's title becomes the header, each param becomes a row,
 * and the note becomes a secondary-colored value. The previews feed the same provider sample into
 * both styles so they can be compared.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.order.general.model.RefundUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.payment_info.PaymentInfoSegment
import ru.torbetra.user_space.presentation.order.general.ui.content.payment_info.PaymentInfoSegmentHeader
import ru.torbetra.user_space.presentation.order.general.ui.content.payment_info.PaymentInfoSegmentParam
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText

@Composable
fun RefundBlock(
    model: RefundUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The table is always drawn first, so the note can only appear beneath it.
        ParamsWithValuesTableContent(model.refundTable)
        // A null promocodeDescription skips both the spacer and the text, leaving the table alone.
        model.promocodeDescription?.let {
            Spacer(modifier = Modifier.height(8.dp))
            GeneralContentText(it, Modifier.fillMaxWidth(), TutuTheme.colors.halva)
        }
    }
}

@Composable
fun RefundBlockKite(
    model: RefundUiModel,
    modifier: Modifier = Modifier,
) {
    PaymentInfoSegment(
        modifier = modifier,
        header = { PaymentInfoSegmentHeader(model.refundTable.title) },
        content = {
            for (param in model.refundTable.params) PaymentInfoSegmentParam(param)
            model.promocodeDescription?.let {
                // The note is passed only as a value with no label, so it reads as a trailing
                // remark after the params.
                LabelValue(
                    label = {},
                    value = { Text(it.resolve()) },
                    valueColor = KiteTheme.colors.contentNeutralSecondary,
                )
            }
        },
    )
}

@Composable
@Preview
private fun RefundBlockPreview(@PreviewParameter(RefundBlockProvider::class) model: RefundUiModel) {
    RefundBlock(model)
}

/**
 * Uses the same provider sample as the preview above, so any difference between the two renders
 * comes from styling alone.
 */
@Composable
@Preview
private fun RefundBlockKitePreview(@PreviewParameter(RefundBlockProvider::class) model: RefundUiModel) {
    RefundBlockKite(model)
}
