/*
 * Holds fixed composable lambdas for previewing the help bottom sheet. One is a placeholder text
 * body. The other calls the full layout with a title, a description, an enabled button, and a
 * visible cancel button, and passes the placeholder in as content. Because they live in an object,
 * each lambda is created once and reused.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.help.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.model.HelpBottomSheetButtonVisibilityState

// Sample content for previewing the help bottom sheet layout.
internal object `ComposableSingletons$HelpBottomSheetDialogLayoutKt` {

    /**
     * Placeholder body with a ColumnScope receiver so the layout can place it inside its column;
     * lambda_2 hands it over as content.
     */
    val lambda_1: @Composable ColumnScope.() -> Unit = {
        Text("Тут контент")
    }

    /**
     * Every callback is an empty lambda, so taps in the preview do nothing; the non-breaking
     * spaces in the description keep short words attached to their neighbours when lines wrap.
     */
    val lambda_2: @Composable () -> Unit = {
        HelpBottomSheetDialogLayout(
            PlainText("Нужна помощь?"),
            PlainText("Позвоните или\u00a0напишите\u00a0нам. Поможем изменить даты проживания, число гостей и\u00a0другие параметры. Номер заказа в\u00a0Примере\u00a0— А2390489002."),
            ClickableButtonState.Enabled {},
            {},
            buttonVisibilityState = HelpBottomSheetButtonVisibilityState.Visible(
                {},
                HelpBottomSheetButtonVisibilityState.Visible.ButtonType.CANCEL,
                "Отменить заказ"
            ),
            content = lambda_1
        )
    }
}
