/*
 * Shows the file-access rationale dialog: a small warning-triangle icon, a title, a body text and
 * an open-settings button, all laid out by FilePermissionContentLayout. The positive action runs
 * the settings call and then closes the dialog through onDismissAction, while the negative action
 * only closes it.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.kite.icons.Icons
import ru.torbetra.user_space.extentions.openAppSettings
import ru.torbetra.user_space.ui.R

/**
 * Содержимое диалогового окна запрета разрешений на файл.
 */
@Composable
internal fun FilePermissionRationaleScreen(
    onDismissAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is read here during composition, because a CompositionLocal cannot be read
    // inside the plain click lambda below.
    val context = LocalContext.current
    // imageResOfFullSize = false makes the layout treat the icon as small rather than full-size.
    FilePermissionContentLayout(
        isDraggable = false,
        icon = Icons.exclamation_mark_triangle,
        title = TextResource(R.string.ussn_documents_rationale_cannot_download_documents),
        description = TextResource(R.string.ussn_documents_rationale_allow_access_to_files),
        buttonText = TextResource(R.string.ussn_documents_open_settings),
        buttonState = FilePermissionClickButtonsState.OpenSettings(
            onActionButton = {
                context.openAppSettings()
                onDismissAction()
            },
            onDismiss = onDismissAction,
        ),
        modifier = modifier,
    )
}
