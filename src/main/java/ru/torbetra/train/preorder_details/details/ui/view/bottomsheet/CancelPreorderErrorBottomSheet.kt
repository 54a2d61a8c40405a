/*
 * Shows an error about a failed preorder cancellation in a modal bottom sheet, with a fixed title,
 * a caller-supplied description and two full-width actions stacked in a column. The caller owns
 * all behaviour through three callbacks: dismissing the sheet, retrying and returning to the
 * order. The component holds no state of its own.
 */
package ru.torbetra.train.preorder_details.details.ui.view.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.train.preorder_details.R

/**
 * The passed modifier is applied only to the inner Column, so it never affects the sheet itself or
 * the individual texts and buttons.
 */
@Composable
internal fun CancelPreorderErrorBottomSheet(
    modifier: Modifier = Modifier,
    description: TextUiModel,
    onDismiss: () -> Unit,
    onTryAgain: () -> Unit,
    onBackToOrder: () -> Unit,
) {
    // Only a dismiss request from the sheet invokes onDismiss; neither button calls it, since each
    // forwards only to its own callback.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.padding(bottom = 8.dp),
                text = stringResource(id = R.string.pr_cancel_preorder_error_dialog_title),
                style = TutuTextStyles.directBold22,
            )
            // The description is resolved to a string during composition, so a resource-backed or
            // literal TextUiModel both end up as plain text here.
            Text(
                modifier = Modifier.padding(bottom = 12.dp),
                text = description.resolve(),
                style = TutuTextStyles.direct15,
            )
            TutuBrandButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                onClick = onTryAgain,
            ) {
                Text(
                    text = stringResource(id = R.string.pr_cancel_preorder_error_dialog_retry),
                    style = TutuTextStyles.titlePrimarySmall,
                )
            }
            // The default colors are replaced so that the background is curacaoLight at 10% alpha
            // and the text is full-strength curacaoLight, setting this action apart from the
            // brand-styled retry button above.
            TutuFilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                onClick = onBackToOrder,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = TutuPalette.curacaoLight.copy(alpha = 0.1f),
                    contentColor = TutuPalette.curacaoLight,
                ),
            ) {
                Text(
                    text = stringResource(id = R.string.pr_cancel_preorder_error_dialog_close),
                    style = TutuTextStyles.titlePrimarySmall,
                )
            }
        }
    }
}
