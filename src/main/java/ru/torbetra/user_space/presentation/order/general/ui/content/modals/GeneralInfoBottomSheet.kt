/*
 * Wraps the shared modal bottom sheet in a fixed layout: a header with the resolved title and an
 * optional close button, then the caller's column content and an optional action button beneath
 * it. Both controls are driven by ClickableButtonState, where Enabled carries its click handler in
 * value and Disabled hides the control entirely. The sheet's padding values are consumed and
 * applied to the body column, so content sits inside the sheet's insets.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.modals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.base.ui.GeneralModalBottomSheet
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState
import ru.torbetra.user_space.presentation.order.general.ui.content.GeneralSecondaryButton
import ru.torbetra.user_space.ui.R

/**
 * Titles and button text are TextUiModel values resolved during composition; mainButtonState
 * defaults to Disabled, so no action button appears unless the caller passes Enabled.
 */
@Composable
internal fun GeneralInfoBottomSheet(
    title: TextUiModel,
    state: SheetState,
    closeIconState: ClickableButtonState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    mainButtonState: ClickableButtonState = ClickableButtonState.Disabled,
    buttonText: TextUiModel = TextResource(R.string.ussn_dialog_button_positive),
    content: @Composable ColumnScope.() -> Unit,
) {
    GeneralModalBottomSheet(
        state = state,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        header = {
            ModalHeader(
                title = { Text(text = title.resolve()) },
                action = when (closeIconState) {
                    is ClickableButtonState.Enabled -> {
                        {
                            // The Enabled state's value is passed straight through as the close
                            // handler, so the caller decides whether tapping it dismisses the
                            // sheet.
                            ModalHeaderDefaults.CloseButton(
                                onClick = closeIconState.value,
                            )
                        }
                    }
                    // A null close button leaves the header without an icon, while
                    // onDismissRequest is still wired to the sheet itself.
                    ClickableButtonState.Disabled -> null
                },
            )
        },
        content = { paddingValues ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .consumeWindowInsets(paddingValues)
                    .padding(paddingValues),
            ) {
                // Caller content is emitted first, so the action button always renders below it.
                content()
                when (mainButtonState) {
                    is ClickableButtonState.Enabled -> {
                        // The 16dp gap exists only together with the button, so a Disabled state
                        // leaves no trailing blank space.
                        Spacer(modifier = Modifier.height(16.dp))
                        GeneralSecondaryButton(
                            label = buttonText.resolve(),
                            onClick = mainButtonState.value,
                        )
                    }
                    ClickableButtonState.Disabled -> Unit
                }
            }
        }
    )
}
