/*
 * Draws the confirmation dialog shown before a waiting payment is cancelled. It is a ModalDialog
 * with a title, a description, and confirm and decline actions. The caller passes in the
 * ModalWindowState, which controls whether the dialog shows. Both clicks go back to the caller,
 * which decides what confirming or declining does.
 */
package ru.torbetra.checkout.payment.ui.payment_waiting.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import ru.torbetra.checkout.payment.R
import ru.torbetra.kite.modal.ActionsBar
import ru.torbetra.kite.modal.DialogProperties
import ru.torbetra.kite.modal.ModalDialog
import ru.torbetra.kite.modal.ModalDialogDefaults
import ru.torbetra.kite.modal.ModalWindowState
import ru.torbetra.kite.modal.NegativeAction
import ru.torbetra.kite.modal.PositiveAction

@Composable
internal fun CancelPaymentConfirmationModal(
    modifier: Modifier = Modifier,
    state: ModalWindowState,
    onConfirmClick: () -> Unit,
    onDeclineClick: () -> Unit
) {
    // Every part has a fixed testTag so UI tests can find the title, the description and both
    // buttons, and renaming a tag breaks those lookups.
    ModalDialog(
        state = state,
        modifier = modifier,
        topBar = {
            Text(
                text = stringResource(id = R.string.cpsn_cancel_payment_confirmation_modal_title),
                modifier = Modifier.testTag("CheckoutPayment.CancelPaymentConfirmModalTitle"),
            )
        },
        properties = DialogProperties(false, false),
        bottomBar = {
            ModalDialogDefaults.ActionsBar {
                ModalDialogDefaults.PositiveAction(
                    onClick = onConfirmClick,
                    modifier = Modifier.testTag("CheckoutPayment.CancelPaymentConfirmButton")
                ) {
                    Text(text = stringResource(id = R.string.cpsn_cancel_payment_confirmation_modal_confirm_button_title))
                }

                ModalDialogDefaults.NegativeAction(
                    onClick = onDeclineClick,
                    modifier = Modifier.testTag("CheckoutPayment.CancelPaymentDeclineButton")
                ) {
                    Text(text = stringResource(id = R.string.cpsn_cancel_payment_confirmation_modal_decline_button_title))
                }
            }
        },
        content = {
            Text(
                text = stringResource(id = R.string.cpsn_cancel_payment_confirmation_modal_description),
                modifier = Modifier.testTag("CheckoutPayment.CancelPaymentConfirmModalDescription"),
            )
        },
    )
}
