/*
 * Shows a modal bottom sheet where the user picks a document, grouped by category, for an air
 * order. The header shows the model's resolved title and a close button. The close button and the
 * sheet's own dismissal both call onDismissRequest. The body passes the categories and the
 * selection callback to shared content, and this function does not close the sheet when a document
 * is chosen.
 */
package ru.torbetra.user_space.presentation.order.avia.ui.modals

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.base.ui.GeneralModalBottomSheet
import ru.torbetra.user_space.presentation.base.ui.SelectCategoryDocumentContent
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.SelectCategoryDocumentDialogUiModel

/**
 * The caller owns state, so it decides when the sheet opens and hides.
 */
@Composable
fun AviaSelectCategoryBottomSheet(
    model: SelectCategoryDocumentDialogUiModel,
    sheetState: SheetState,
    onCloseDialogBtnClick: () -> Unit,
    onDocumentSelected: (DocumentSelectionInfo.SelectedDocument) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content padding is applied, then consumed as window insets, so nested content does not
    // pad for the same insets a second time.
    GeneralModalBottomSheet(
        state = sheetState,
        onDismissRequest = onCloseDialogBtnClick,
        modifier = modifier,
        header = {
            ModalHeader(
                title = {
                    Text(resolve(model.dialogTitle))
                },
                action = {
                    ModalHeaderDefaults.CloseButton(onClick = onCloseDialogBtnClick)
                }
            )
        },
        content = { paddings: PaddingValues ->
            SelectCategoryDocumentContent(
                modifier = Modifier
                    .consumeWindowInsets(paddings)
                    .padding(paddings),
                categories = model.categories,
                onDocumentSelected = onDocumentSelected
            )
        },
    )
}
