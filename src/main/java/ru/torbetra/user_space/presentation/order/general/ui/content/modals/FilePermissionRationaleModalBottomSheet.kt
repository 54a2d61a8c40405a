/*
 * Shows a bottom sheet that explains why file access is needed, with one button that starts the
 * permission request. The header has a title, a rationale subtitle and a close button. The close
 * button and the action button both call onDismissRequest, so the caller decides how the sheet is
 * hidden. The action button launches the request first and then dismisses the sheet.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.modals

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.PermissionState
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.base.ui.GeneralModalBottomSheet
import ru.torbetra.user_space.ui.R

/**
 * The sheet never checks whether the permission is already granted, so the caller decides when to
 * show it.
 */
@Composable
internal fun FilePermissionRationaleModalBottomSheet(
    state: SheetState,
    filePermissionState: PermissionState,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
) {
    // These strings are resolved once here and captured by the header and button slots below.
    val title = stringResource(R.string.ussn_documents_need_access_to_files)
    val subtitle = stringResource(R.string.ussn_documents_need_access_to_files_rationale)
    val actionLabel = stringResource(R.string.ussn_dialog_button_positive)
    // The content padding is applied to the button and also consumed, so nested layouts don't add
    // the same insets again.
    GeneralModalBottomSheet(
        state = state,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        header = {
            ModalHeader(
                title = { Text(text = title) },
                action = {
                    ModalHeaderDefaults.CloseButton(onClick = onDismissRequest)
                },
                subtitle = { Text(text = subtitle) }
            )
        },
        content = { paddingValues: PaddingValues ->
            SecondaryButton(
                modifier = Modifier
                    .consumeWindowInsets(paddingValues)
                    .padding(paddingValues)
                    .fillMaxWidth(),
                onClick = {
                    // Ask for the permission, then close the rationale sheet
                    filePermissionState.launchPermissionRequest()
                    onDismissRequest()
                }
            ) {
                // The button's label is drawn as a PrimaryLabelValue title inside the
                // SecondaryButton's content slot.
                PrimaryLabelValue(label = { Text(text = actionLabel) })
            }
        }
    )
}
