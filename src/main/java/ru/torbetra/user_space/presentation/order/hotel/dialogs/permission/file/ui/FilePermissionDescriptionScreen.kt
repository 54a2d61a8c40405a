/*
 * Renders the information form of the file-access rationale. It builds its ViewModel through a
 * Dagger component created from the passed dependencies. It then fills the shared content layout
 * with the documents icon, the title and description texts, and an Information button state.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.kite.icons.Icons
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.DaggerFilePermissionDescriptionDialogComponent
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.FilePermissionDescriptionDialogDependencies
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.model.FilePermissionDescriptionViewModel
import ru.torbetra.user_space.ui.R

@Composable
internal fun FilePermissionDescriptionScreen(dialogDependencies: FilePermissionDescriptionDialogDependencies) {
    // The factory lambda runs only when the current ViewModelStoreOwner has no ViewModel of this
    // type yet, so the component is built once and later dialogDependencies values are not used
    // for that owner.
    val viewModel = viewModel<FilePermissionDescriptionViewModel> {
        DaggerFilePermissionDescriptionDialogComponent.factory()
            .create(dialogDependencies)
            .viewModel
    }

    FilePermissionContentLayout(
        isDraggable = true,
        icon = Icons.docs_outline,
        title = TextResource(id = R.string.ussn_documents_need_access_to_files),
        description = TextResource(id = R.string.ussn_documents_need_access_to_files_rationale),
        buttonText = TextResource(id = R.string.ussn_dialog_button_positive),
        buttonState = FilePermissionClickButtonsState.Information(
            onActionButton = viewModel::onClose,
            onDismiss = viewModel::onClose,
        )
    )
}
