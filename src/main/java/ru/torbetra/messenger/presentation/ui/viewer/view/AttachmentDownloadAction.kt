/*
 * Renders a round download icon button inside a row. On each tap it reads the write-file
 * permission state at that moment, converts it with resolveWriteFilePermissionStatus and passes
 * the result to onDownloadClick, so the handler always receives the status current at tap time.
 */
package ru.torbetra.messenger.presentation.ui.viewer.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryNeutralIconButton
import ru.torbetra.messenger.presentation.ui.viewer.model.state.AttachmentViewerViewState

@Composable
@OptIn(ExperimentalPermissionsApi::class)
internal fun RowScope.AttachmentDownloadAction(
    state: AttachmentViewerViewState,
    onDownloadClick: (currentPermissionStatus: CurrentPermissionStatus) -> Unit,
    filePermissionState: PermissionState,
) {
    // When showDownloadButton is false, nothing is emitted and the row gets no empty slot.
    if (state.showDownloadButton) {
        SecondaryNeutralIconButton(
            onClick = { onDownloadClick(resolveWriteFilePermissionStatus(filePermissionState)) },
            content = lambda2,
            size = ButtonSize._300,
            shape = CircleShape,
        )
    }
}
