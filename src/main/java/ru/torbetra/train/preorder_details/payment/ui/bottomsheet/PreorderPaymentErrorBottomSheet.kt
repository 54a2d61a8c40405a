/*
 * Shows a payment error in a modal bottom sheet, with a title, a description and a retry button
 * stacked in a padded, full-width column. Texts supplied by the caller are used when they are
 * non-empty, and string resources fill in otherwise. Dismissal and retry reach the caller only
 * through the two callbacks, so the caller decides whether the sheet stays on screen.
 */
package ru.torbetra.train.preorder_details.payment.ui.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.ui.view.bottomsheet.ModalBottomSheet

@Composable
internal fun PreorderPaymentErrorBottomSheet(
    errorDialogTitle: String? = null,
    errorDialogDescription: String? = null,
    onDismiss: () -> Unit,
    onTryAgain: () -> Unit,
) {
    // onDismiss is passed straight to the sheet as its dismiss-request handler.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            // A null title and an empty title both fall back to the resource text. For example, ""
            // fails takeIf, which gives null, so the elvis picks the default.
            Text(
                modifier = Modifier.padding(bottom = 8.dp),
                text = errorDialogTitle?.takeIf { it.isNotEmpty() } ?: stringResource(
                    R.string.pr_preorder_payment_error_dialog_title
                ),
                style = TutuTextStyles.directBold22
            )

            Text(
                modifier = Modifier.padding(bottom = 12.dp),
                text = errorDialogDescription?.takeIf { it.isNotEmpty() } ?: stringResource(
                    R.string.pr_preorder_payment_error_dialog_description
                ),
                style = TutuTextStyles.direct15,
            )

            // The button does not close the sheet itself. onTryAgain decides what happens next.
            TutuBrandButton(
                onClick = onTryAgain,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
            ) {
                Text(text = stringResource(R.string.pr_cancel_preorder_error_dialog_retry))
            }
        }
    }
}
