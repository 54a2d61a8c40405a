/*
 * Renders a full-width primary button. Its click passes the dialog type, the context, the dismiss
 * callback and the file permission state on to PermissionButtonClick. Its content is
 * PermissionButtonLabel with the given text.
 */
package ru.torbetra.messenger.presentation.ui.viewer.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.permissions.PermissionState
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.messenger.presentation.ui.viewer.model.AttachmentViewerDialogType

@Composable
internal fun FilePermissionButton(
    paddingValues: PaddingValues,
    attachmentViewerDialogType: AttachmentViewerDialogType,
    localContext: Context,
    onDismissRequest: () -> Unit,
    filePermissionState: PermissionState,
    buttonText: String,
) {
    // The insets are consumed before the same padding is applied, so descendants that read window
    // insets do not add that space again. fillMaxWidth comes last, so the padded button still
    // spans the full width.
    PrimaryButton(
        onClick = {
            PermissionButtonClick(
                attachmentViewerDialogType = attachmentViewerDialogType,
                localContext = localContext,
                onDismissRequest = onDismissRequest,
                filePermissionState = filePermissionState
            )
        },
        modifier = Modifier
            .consumeWindowInsets(paddingValues)
            .padding(paddingValues)
            .fillMaxWidth(),
        content = {
            PermissionButtonLabel(buttonText)
        },
    )
}

/**
 * Denied: opens the app's system settings and closes the sheet. Rationale: asks for the
 * permission again.
 */
private fun PermissionButtonClick(
    attachmentViewerDialogType: AttachmentViewerDialogType,
    localContext: Context,
    onDismissRequest: () -> Unit,
    filePermissionState: PermissionState,
) {
    when (attachmentViewerDialogType) {
        AttachmentViewerDialogType.FilePermissionDenied -> {
            localContext.startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", localContext.packageName, null),
                ),
            )
            onDismissRequest()
        }
        AttachmentViewerDialogType.FilePermissionRationale -> filePermissionState.launchPermissionRequest()
    }
}

@Composable
private fun LabelValueListControlScope.PermissionButtonLabel(text: String) {
    PrimaryLabelValue(label = { BasicText(text = text) })
}
