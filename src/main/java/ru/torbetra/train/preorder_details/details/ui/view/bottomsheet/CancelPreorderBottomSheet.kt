/*
 * Shows a modal bottom sheet asking the user to confirm cancelling a preorder. The caller passes
 * in the description text and three callbacks, one each for dismissing, confirming and declining.
 * The composable keeps no state of its own and only forwards events to those callbacks. The title
 * and button labels are fixed string resources, while the description is resolved from a
 * TextUiModel during composition.
 */
package ru.torbetra.train.preorder_details.details.ui.view.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.train.preorder_details.R

@Composable
internal fun CancelPreorderBottomSheet(
    modifier: Modifier = Modifier,
    description: TextUiModel,
    onDismiss: () -> Unit,
    onConfirmCancel: () -> Unit,
    onRejectCancel: () -> Unit,
) {
    // The sheet's dismiss request goes to onDismiss, separate from onRejectCancel, so the caller
    // can tell closing the sheet apart from tapping the decline button. The caller's modifier
    // applies only to the inner column, followed by full width, content height and 16dp padding.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        content = {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Spacing steps down from 8dp under the title to 12dp under the description, which
                // sets the body text off from the buttons.
                Text(
                    modifier = Modifier.padding(bottom = 8.dp),
                    text = stringResource(R.string.pr_cancel_preorder_dialog_title),
                    style = TutuTextStyles.directBold22,
                )
                Text(
                    modifier = Modifier.padding(bottom = 12.dp),
                    text = description.resolve(),
                    style = TutuTextStyles.direct15,
                )

                // The background is the raspberry content colour at 10% alpha, giving a soft tint.
                // Each button has 4dp vertical padding, so adjacent buttons end up 8dp apart.
                TutuFilledButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    onClick = { onConfirmCancel() },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = TutuPalette.raspberryLight.copy(alpha = 0.1f),
                        contentColor = TutuPalette.raspberryLight,
                    ),
                ) {
                    Text(text = stringResource(R.string.pr_cancel_preorder_dialog_comfirm))
                }
                // Mirrors the confirm button in a curacao tint and routes the tap to
                // onRejectCancel rather than onDismiss.
                TutuFilledButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    onClick = { onRejectCancel() },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = TutuPalette.curacaoLight.copy(alpha = 0.1f),
                        contentColor = TutuPalette.curacaoLight,
                    ),
                ) {
                    Text(text = stringResource(R.string.pr_cancel_preorder_dialog_reject))
                }
            }
        },
    )
}
