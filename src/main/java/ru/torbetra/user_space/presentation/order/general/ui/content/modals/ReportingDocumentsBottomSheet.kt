/*
 * Shows a modal bottom sheet with a titled header and a close button, and hands the content model
 * to ReportingDocumentsContentKite for display. When a document is picked there, the callback here
 * turns the DownloadFileLinkTextUiModel into a DocumentSelectionInfo.SelectedDocument and passes
 * it to the caller. Both the header close button and the sheet's own dismiss request go through
 * the same onDismissRequest.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.modals

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.base.ui.GeneralModalBottomSheet
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectReportingDocumentsDialogUiModel
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.model.DialogDocumentType
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.ui.ReportingDocumentsContentKite
import ru.torbetra.user_space.ui.R

/**
 * The caller owns the SheetState. Because onDismissRequest defaults to an empty lambda, the close
 * button does nothing unless the caller supplies a handler.
 */
@Composable
fun ReportingDocumentsBottomSheet(
    model: SelectReportingDocumentsDialogUiModel.Content,
    onDocumentSelected: (DocumentSelectionInfo.SelectedDocument) -> Unit,
    state: SheetState,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
) {
    // The title string is resolved once in this function's composition, and the header lambda then
    // reuses that value.
    val titleText = stringResource(R.string.ussn_reporting_documents_title)

    // The callback is remembered with onDocumentSelected as its key, so a new lambda is made only
    // when the caller passes a different function. It ignores the DialogDocumentType argument and
    // takes the type from file.type instead. The paddings are consumed as window insets and then
    // applied as padding, so nested content does not add the same insets a second time.
    GeneralModalBottomSheet(
        state = state,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        header = {
            ModalHeader(
                title = {
                    Text(titleText)
                },
                action = {
                    ModalHeaderDefaults.CloseButton(onDismissRequest)
                },
            )
        },
        content = { paddings ->
            val callback = remember(onDocumentSelected) {
                { file: DownloadFileLinkTextUiModel, _: DialogDocumentType ->
                    onDocumentSelected.invoke(
                        DocumentSelectionInfo.SelectedDocument(
                            file.fileName.value,
                            file.linkTextUiModel.url.value,
                            file.type,
                            file.analyticsDocumentType,
                        )
                    )
                }
            }
            ReportingDocumentsContentKite(
                content = model,
                onFileSelected = callback,
                modifier = Modifier
                    .consumeWindowInsets(paddings)
                    .padding(paddings)
            )
        }
    )
}
