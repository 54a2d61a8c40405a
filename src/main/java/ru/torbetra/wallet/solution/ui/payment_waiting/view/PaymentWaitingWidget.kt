/*
 * Draws the payment-waiting content: a spinner, a centred title and description, and a cancel
 * button. The texts arrive as TextUiModel and are resolved during composition. The click is only
 * forwarded to the caller through onCancelPaymentClicked.
 */
package ru.torbetra.wallet.solution.ui.payment_waiting.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Индикатор ожидания платежа с заголовком, описанием и кнопкой отмены
 */
@Composable
internal fun PaymentWaitingWidget(
    modifier: Modifier = Modifier,
    title: TextUiModel,
    description: TextUiModel,
    actionTitle: TextUiModel,
    onCancelPaymentClicked: () -> Unit
) {
    // Centres the children both ways within whatever size the caller's modifier gives; with no
    // size set, the column only wraps its content.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spinner is indeterminate, since no progress value is passed.
        CircularProgressIndicator(
            color = TutuTheme.colors.curacao
        )
        // The spacers fix the gaps: 20dp under the spinner, 4dp between the texts and 32dp above
        // the button.
        Spacer(modifier = Modifier.height(20.dp))
        // 32dp side padding and centred alignment keep a long title wrapping away from the screen
        // edges.
        Text(
            modifier = Modifier.padding(horizontal = 32.dp),
            text = title.resolve(),
            textAlign = TextAlign.Center,
            color = TutuTheme.colors.blackberry,
            style = TutuTextStyles.directBold20
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Same layout as the title, in a lighter regular style.
        Text(
            modifier = Modifier.padding(horizontal = 32.dp),
            text = description.resolve(),
            textAlign = TextAlign.Center,
            color = TutuTheme.colors.blackberry,
            style = TutuTextStyles.roboto15,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // heightIn sets only a 48dp minimum, so the button can grow with larger text.
        TutuFilledButton(
            modifier = Modifier.heightIn(48.dp),
            onClick = onCancelPaymentClicked
        ) {
            // Only the label style is set here; unlike the texts above, no colour is given.
            Text(
                text = actionTitle.resolve(),
                style = TutuTextStyles.direct17
            )
        }
    }
}
