/*
 * A modal bottom sheet with a title, a description and one full-width button; dismissing the sheet
 * calls onDismissRequest and the button calls onButtonClick.
 */
package ru.torbetra.train.seats.presentation.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.modal.ModalBottomSheet
import ru.torbetra.kite.text.Text

/**
 * Keeps no state and only hands both callbacks on, so the callers decide what a dismissal or a
 * button press changes.
 */
@Composable
internal fun InfoModalBottomSheet(
    title: TextUiModel,
    description: TextUiModel,
    buttonTextRes: TextUiModel,
    onDismissRequest: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the sheet, while the footer button builds its own: full width
    // with 16dp on every side. The description applies the sheet's content padding first and then
    // 16dp more on each horizontal side.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        title = { Text(text = title.resolve()) },
        footer = {
            PrimaryButton(
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                // The button label is resolved from buttonTextRes, which is a TextUiModel like the
                // title.
                Text(text = buttonTextRes.resolve())
            }
        },
    ) { padding ->
        Text(
            text = description.resolve(),
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = 16.dp),
        )
    }
}
