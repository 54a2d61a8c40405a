/*
 * The parts of the payment gateway screen: the title and close button of its modal header, and
 * the collector of its one-off effects, which turns secure content (no screenshots, no preview
 * in recent apps) on and off for the activity's window while the payment page is shown.
 */
package ru.torbetra.checkout.payment.ui.payment_gateway.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.checkout.payment.ui.CheckoutPaymentComposeTestTags
import ru.torbetra.checkout.payment.ui.payment_gateway.model.effect.PaymentGatewayUiEffect
import ru.torbetra.checkout.payment.ui.payment_gateway.model.state.PaymentGatewayViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.text.Text

@Composable
internal fun PaymentGatewayScreenHeader(state: PaymentGatewayViewState) {
    Text(text = state.toolbarTitle.resolve())
}

@Composable
internal fun PaymentGatewayScreenClose(onCloseClicked: () -> Unit) {
    ModalHeaderDefaults.CloseButton(
        onClick = onCloseClicked,
        modifier = Modifier.testTag(CheckoutPaymentComposeTestTags.TOOLBAR_CLOSE_BUTTON),
    )
}

internal class PaymentGatewayScreenEffectCollector(
    private val context: Context,
) : FlowCollector<PaymentGatewayUiEffect> {

    override suspend fun emit(value: PaymentGatewayUiEffect) {
        val window = context.findActivity()?.window ?: return
        when (value) {
            PaymentGatewayUiEffect.EnableSecureContent -> window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            PaymentGatewayUiEffect.DisableSecureContent -> window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
