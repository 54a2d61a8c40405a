/*
 * Holds one stored composable lambda that draws EmailText with a fixed sample model: a plain email
 * address paired with a TutuSupport email type carrying order id 1234567890.
 */
package ru.torbetra.user_space.presentation.order.general.ui.text

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.EmailUiModel

internal object ComposableSingletonsEmailTextKt {
    internal val lambda_1: @Composable () -> Unit = {
        EmailText(email = EmailUiModel(
            value = PlainText("hotel@travel.example"),
            type = EmailUiModel.EmailType.TutuSupport(orderNumber = "1234567890"),
        ))
    }
}
