/*
 * Screen-scoped view model that turns a user's file choice into an OnFileSelected event on the
 * shared IO channel. It keeps no state, so each selection is forwarded on its own.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.DocumentsDialogOutput
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.ReportingDocumentsDialogIO

@ScreenScope
class ReportingDocumentsDialogViewModel @Inject constructor(
    private val io: ReportingDocumentsDialogIO
) : ViewModel() {

    fun onFileSelected(model: DownloadFileLinkTextUiModel, documentType: DialogDocumentType) {
        // The event is sent in viewModelScope, so it is dropped if the view model is cleared
        // before the coroutine runs.
        viewModelScope.launch {
            io.output(
                DocumentsDialogOutput.OnFileSelected(model, documentType)
            )
        }
    }
}
