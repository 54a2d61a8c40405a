/*
 * Shows a bottom sheet that asks the user to confirm cancelling a payment. The wrapper puts the
 * content composable inside WalletModalBottomSheet. By default its sheet state skips the partially
 * expanded stop, so the sheet opens fully. The content is a column with a title, a description, a
 * confirm button and a decline button, each stretched to full width. Confirm calls
 * onCancelConfirmClick, while decline reuses onDismissRequest, so declining and dismissing the
 * sheet end in the same callback.
 */
package ru.torbetra.wallet.solution.ui.base.view.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuOutlineButton
import ru.torbetra.wallet.solution.R
import ru.torbetra.wallet.solution.ui.base.view.button.ProceedButton

/**
 * Модальное окно подтверждения отмены оплаты.
 *
 * @param modifier    модификаторы для Compose.
 * @param onCancelConfirmClick обработчик подтверждения отмены процесса оплаты.
 * @param onDismissRequest коллбэк закрытия диалога.
 * @param contentWindowInsets параметры состояния системных элементов управления в контенте диалога.
 * @param state           состояние диалога.
 */
@Composable
internal fun CancelPaymentConfirmationModalBottomSheet(
    modifier: Modifier = Modifier,
    onCancelConfirmClick: () -> Unit,
    onDismissRequest: () -> Unit,
    contentWindowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) = WalletModalBottomSheet(
    modifier = modifier,
    contentWindowInsets = contentWindowInsets,
    onDismissRequest = onDismissRequest,
    state = state,
) {
    // The modifier given to the sheet applies to the sheet only; the content column gets a fresh
    // modifier chain.
    CancelPaymentConfirmationScreen(
        onConfirmClick = onCancelConfirmClick,
        onDeclineClick = onDismissRequest,
        modifier = Modifier,
    )
}

/**
 * Holds no state of its own and only forwards clicks to its two callbacks, so the column can be
 * shown on its own, outside the modal sheet.
 */
@Composable
internal fun CancelPaymentConfirmationScreen(
    onConfirmClick: () -> Unit,
    onDeclineClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding in the chain, so the coloured shape also covers the padded
    // area. Only the top corners are rounded; the bottom corners stay square.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            modifier
                .background(
                    color = TutuTheme.colors.icecream,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                ).padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 32.dp,
                ),
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.wlt_cancel_payment_confrimation_title),
            style = TutuTextStyles.directBold17,
        )
        // Spacers set the vertical gaps: 8 dp between the title and the description, 20 dp before
        // the confirm button, and 12 dp between the two buttons.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.wlt_cancel_payment_confrimation_description),
            style = TutuTextStyles.roboto15,
        )
        Spacer(modifier = Modifier.height(20.dp))
        ProceedButton(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.wlt_cancel_payment_confrimation_confirm_button_title),
            onClick = onConfirmClick,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // heightIn sets only a lower bound of 56 dp, so the button can grow taller when its
        // content needs more room.
        TutuOutlineButton(
            modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp),
            onClick = onDeclineClick,
        ) {
            // No style is passed here, unlike the two texts above, so this label uses whatever
            // text style is in effect inside the button.
            Text(
                text = stringResource(R.string.wlt_cancel_payment_confrimation_decline_button_title),
            )
        }
    }
}
