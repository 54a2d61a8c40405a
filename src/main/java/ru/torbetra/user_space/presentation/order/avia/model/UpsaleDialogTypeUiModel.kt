/*
 * Lists the dialogs an upsale link or button can open: a titled Markdown text, or a picker for a
 * document category.
 */
package ru.torbetra.user_space.presentation.order.avia.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectCategoryDocumentDialogUiModel

sealed interface UpsaleDialogTypeUiModel : Parcelable {

    @Parcelize
    data class StaticText(
        val title: TextUiModel,
        val text: MarkdownTextUiModel,
    ) : UpsaleDialogTypeUiModel

    /**
     * As a value class it wraps a single dialog model, but wherever it is typed as the sealed
     * interface it is boxed.
     */
    @Parcelize
    @JvmInline
    value class DocumentList(
        val selectCategoryDocumentDialog: SelectCategoryDocumentDialogUiModel
    ) : UpsaleDialogTypeUiModel
}
