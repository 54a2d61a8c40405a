/*
 * Builds the documents entry for an avia order. It returns no entry when the documents are null.
 * Exactly one document becomes a direct download link. Any other count becomes a selection dialog
 * that lists every document.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument
import ru.torbetra.user_space.presentation.order.general.model.DocumentsUiModel
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.FileNameUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectCategoryDocumentDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.SingleDocumentUiModel
import ru.torbetra.user_space.presentation.order.general.model.UrlUiModel

@ScreenScope
class AviaDocumentTypeUiModelBuilder @Inject constructor() {

    /**
     * Null input yields null; a size of exactly one takes the single-link branch, and any other
     * size takes the dialog branch.
     */
    fun build(
        titleForSingle: TextUiModel,
        titleForMultiple: TextUiModel,
        orderDocuments: NonEmptyList<OrderDocument<AviaDocumentType>>?,
    ): DocumentsUiModel? {
        if (orderDocuments == null) return null
        return if (orderDocuments.size == 1) {
            // The single link is labelled with titleForSingle rather than the document's own name,
            // while its url, file name and type come from the document.
            SingleDocumentUiModel(
                DownloadFileLinkTextUiModel(
                    text = titleForSingle,
                    url = UrlUiModel(orderDocuments[0].url),
                    fileName = FileNameUiModel(orderDocuments[0].downloadedFileName),
                    type = orderDocuments[0].type,
                ),
            )
        } else {
            // titleForMultiple serves as both the entry title and the dialog title, and every
            // document goes into one category, labelled by its own name as plain text; for
            // example, three documents give one category of three download links.
            SelectCategoryDocumentDialogUiModel(
                linkTitle = titleForMultiple,
                dialogTitle = titleForMultiple,
                categories = listOf(
                    SelectCategoryDocumentDialogUiModel.Category(
                        documents = orderDocuments.map {
                            DownloadFileLinkTextUiModel(
                                text = PlainText(it.name),
                                url = UrlUiModel(it.url),
                                fileName = FileNameUiModel(it.downloadedFileName),
                                type = it.type,
                            )
                        },
                    ),
                ),
            )
        }
    }
}
