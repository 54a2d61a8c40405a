/*
 * Shows a bottom sheet saying that documents cannot be downloaded because file access was refused,
 * with a button that opens the app's system settings. The caller owns the SheetState and decides
 * when the sheet is shown. The close button, the settings button and the sheet's own dismissal all
 * report back through onDismissRequest, so the caller should hide the sheet there.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.modals

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.extentions.openAppSettings
import ru.torbetra.user_space.presentation.base.ui.GeneralModalBottomSheet

@Composable
internal fun FilePermissionDeniedModalBottomSheet(
    state: SheetState,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
) {
    // Read during composition because the click lambda cannot call composable locals; this
    // captured context is later used to open the settings screen.
    val context = LocalContext.current
    // All texts are resolved here in composition, so the header and footer slots receive plain
    // strings.
    val title = stringResource(ru.torbetra.user_space.ui.R.string.ussn_documents_rationale_cannot_download_documents)
    val description = stringResource(ru.torbetra.user_space.ui.R.string.ussn_documents_rationale_allow_access_to_files)
    val actionTitle = stringResource(ru.torbetra.user_space.ui.R.string.ussn_documents_open_settings)
    // The footer gets padding values from the sheet; the button consumes them as window insets and
    // applies them as padding so it stays clear of the system bars.
    GeneralModalBottomSheet(
        state = state,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        header =
            {
                ModalHeader(
                    title =
                        {
                            Text(text = title)
                        },
                    action =
                        {
                            ModalHeaderDefaults.CloseButton(onClick = onDismissRequest)
                        },
                    subtitle =
                        {
                            Text(text = description)
                        },
                )
            },
        content =
            { paddingValues ->
                PrimaryButton(
                    modifier =
                        Modifier
                            .consumeWindowInsets(paddingValues)
                            .padding(paddingValues)
                            .fillMaxWidth(),
                    content =
                        {
                            PrimaryLabelValue(
                                {
                                    // A click opens the app settings and then calls
                                    // onDismissRequest, the same path the close button uses.
                                    Text(text = actionTitle)
                                },
                            )
                        },
                    onClick =
                        {
                            context.openAppSettings()
                            onDismissRequest()
                        },
                )
            },
    )
}
