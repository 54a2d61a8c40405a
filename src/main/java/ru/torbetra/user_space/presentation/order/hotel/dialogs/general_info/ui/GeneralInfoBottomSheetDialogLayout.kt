/*
 * Wraps the shared bottom-sheet dialog layout around caller content and adds an optional
 * full-width action button below that content. Title, close icon state and the drag-down callback
 * pass straight through to BottomSheetDialogLayout. A private composable renders the base layout
 * with sample text inside the theme.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.foundation.presentation.model.TextUi
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState
import ru.torbetra.user_space.presentation.order.general.ui.content.BottomSheetDialogLayout
import ru.torbetra.user_space.ui.R

/**
 * mainButtonState defaults to Disabled, so callers that omit it get no button. buttonText defaults
 * to a string resource and is resolved during composition.
 */
@Composable
fun GeneralInfoBottomSheetDialogLayout(
    title: TextUiModel,
    closeButtonState: ClickableButtonState,
    cancelButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    mainButtonState: ClickableButtonState = ClickableButtonState.Disabled,
    buttonText: TextUiModel = TextResource(R.string.ussn_dialog_button_positive),
    content: @Composable ColumnScope.() -> Unit
) {
    BottomSheetDialogLayout(
        title = title,
        closeIconState = closeButtonState,
        onDragDownAction = cancelButtonClick,
        modifier = modifier,
    ) {
        // Caller content comes first, so the button always sits last in the column.
        content()
        // The main button is shown only while it is enabled
        if (mainButtonState is ClickableButtonState.Enabled) {
            // The Enabled state's value goes to the button as its first argument. The 16dp top
            // padding separates the button from the content, and its height is fixed at 48dp.
            TutuFilledButton(
                mainButtonState.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .height(48.dp),
            ) {
                Text(text = buttonText.resolve())
            }
        }
    }
}

@Composable
private fun TutuDialogLayoutPreview() {
    TutuTheme {
        // This calls BottomSheetDialogLayout directly rather than the wrapper above, so no main
        // button appears.
        BottomSheetDialogLayout(
            title = TextUi("Пока что пусто"),
            closeIconState = ClickableButtonState.Enabled {},
            onDragDownAction = {},
        ) {
            Text(text = "Когда-нибудь тут будет более сложный контент!")
        }
    }
}
