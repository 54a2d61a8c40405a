/*
 * Builds the help bottom sheet for a hotel order from the shared bottom sheet layout. The caller
 * supplies the title, close icon and drag-down handling, which are passed straight through to that
 * layout. Inside the sheet, the description, a spacer, the caller's content and an optional action
 * button are stacked in that order. A preview renders the sheet with a cancel-style button.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.help.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.R
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceButtonDefaults
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState
import ru.torbetra.user_space.presentation.order.general.ui.content.BottomSheetDialogLayout
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.model.HelpBottomSheetButtonVisibilityState
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.model.HelpBottomSheetButtonVisibilityState.Visible

@Composable
internal fun HelpBottomSheetDialogLayout(
    title: TextUiModel,
    description: TextUiModel,
    closeIconState: ClickableButtonState,
    onDragDownAction: () -> Unit,
    modifier: Modifier = Modifier,
    buttonState: HelpBottomSheetButtonVisibilityState,
    content: @Composable ColumnScope.() -> Unit
) {
    // The header, close icon and drag-to-dismiss come from the shared layout; only the body below
    // is specific to the help sheet.
    BottomSheetDialogLayout(
        title = title,
        closeIconState = closeIconState,
        onDragDownAction = onDragDownAction,
        modifier = modifier
    ) {
        GeneralContentText(description)
        // Gives 16dp between the description and the caller's content, whatever that content is.
        Spacer(Modifier.height(16.dp))
        content()
        // buttonState is a parameter, so Kotlin smart-casts it to Visible here, which exposes
        // buttonType, text and onButtonClick; with any other state no button is drawn and the
        // sheet ends after the content.
        if (buttonState is Visible) {
            // The when is an expression over the enum, so it must cover every value; a new
            // ButtonType will not compile until it gets its own colours here.
            val colors = when (buttonState.buttonType) {
                Visible.ButtonType.COMPLETE -> TutuButtonDefaults.filledButtonColors()
                Visible.ButtonType.CANCEL -> UserSpaceButtonDefaults.filledButtonCancelColors()
            }
            // The top padding of 16dp separates the button from the content, and the fixed height
            // of 48dp keeps it the same size whatever its text.
            TutuFilledButton(
                onClick = { buttonState.onButtonClick() },
                colors = colors,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                content = {
                    Text(buttonState.text)
                }
            )
        }
    }
}

@Composable
@Preview
private fun TutuDialogLayoutPreview() {
    // Reuses one string for both title and description and passes an empty content slot, so only
    // the layout around them is shown.
    TutuTheme {
        HelpBottomSheetDialogLayout(
            title = TextUiModel.Resource(R.string.user_space_button_text_there_was_no_stay),
            description = TextUiModel.Resource(R.string.user_space_button_text_there_was_no_stay),
            closeIconState = ClickableButtonState.Enabled {},
            buttonState = Visible(
                buttonType = Visible.ButtonType.CANCEL,
                text = "Contact",
                onButtonClick = {}
            ),
            onDragDownAction = {},
            content = {}
        )
    }
}
