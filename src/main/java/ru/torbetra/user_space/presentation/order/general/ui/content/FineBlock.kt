/*
 * Renders the fine section of an order from a FineUiModel in two variants. FineBlock uses the
 * general table and text components, while FineBlockKite builds the same content from Kite
 * payment-info segments. Both branch on the model state: Completed shows the fine table, Warning
 * shows the message in a negative colour, and any other state emits nothing. The previews feed
 * each variant every model from FineUiModelProvider.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.padding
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
import ru.torbetra.user_space.presentation.order.general.model.FineUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.payment_info.PaymentInfoSegment
import ru.torbetra.user_space.presentation.order.general.ui.content.payment_info.PaymentInfoSegmentHeader
import ru.torbetra.user_space.presentation.order.general.ui.content.payment_info.PaymentInfoSegmentParam
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText

/**
 * Emits no UI for states other than Completed and Warning, so a caller gets no space reserved for
 * those states.
 */
@Composable
internal fun FineBlock(
    model: FineUiModel,
    modifier: Modifier = Modifier
) {
    when (model) {
        is FineUiModel.Completed -> {
            ParamsWithValuesTableContent(
                model = model.fineTable,
                modifier = modifier
            )
        }

        is FineUiModel.Warning -> {
            // Passes the message object as it is, while WarningBlock calls resolve() on it before
            // display.
            GeneralContentText(
                text = model.message,
                modifier = modifier,
                color = TutuTheme.colors.raspberry
            )
        }

        // Other states render nothing
        else -> Unit
    }
}

@Composable
internal fun FineBlockKite(
    model: FineUiModel,
    modifier: Modifier = Modifier
) {
    // Uses the same state branching as FineBlock, so a new FineUiModel state has to be handled in
    // both functions.
    when (model) {
        is FineUiModel.Completed -> {
            CompletedBlock(
                completed = model,
                modifier = modifier
            )
        }

        is FineUiModel.Warning -> {
            WarningBlock(
                warning = model,
                modifier = modifier
            )
        }

        // Other states render nothing
        else -> Unit
    }
}

@Composable
private fun CompletedBlock(
    completed: FineUiModel.Completed,
    modifier: Modifier = Modifier
) {
    val fineTable = completed.fineTable
    // The header shows the table title and each param becomes one row in list order, so an empty
    // params list leaves only the header.
    PaymentInfoSegment(
        modifier = modifier,
        header = {
            PaymentInfoSegmentHeader(model = fineTable.title)
        },
        content = {
            fineTable.params.forEach { paramModel ->
                PaymentInfoSegmentParam(model = paramModel)
            }
        }
    )
}

@Composable
private fun WarningBlock(
    warning: FineUiModel.Warning,
    modifier: Modifier = Modifier
) {
    // No title slot is passed, so the warning is a single row with its text in the role slot and
    // the negative colour passed as labelColor.
    PaymentInfoSegment(
        modifier = modifier,
        content = {
            LabelValue(
                label = {
                    Text(text = warning.message.resolve())
                },
                labelColor = KiteTheme.colors.contentNegativePrimary
            )
        }
    )
}

@Composable
@Preview
private fun FineBlockPreview(
    @PreviewParameter(FineUiModelProvider::class) model: FineUiModel
) {
    // Both previews use the same padding, so the two variants render with identical insets.
    FineBlock(model = model, modifier = Modifier.padding(start = 20.dp, end = 16.dp))
}

@Composable
@Preview
private fun FineBlockKitePreview(
    @PreviewParameter(FineUiModelProvider::class) model: FineUiModel
) {
    FineBlockKite(model = model, modifier = Modifier.padding(start = 20.dp, end = 16.dp))
}
