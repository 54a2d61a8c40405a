/*
 * Converts a domain Upsale offer into an UpsaleUiModel by walking its nested structure: actions
 * and buttons, the dialogs they open, the document groups in those dialogs and the documents
 * themselves. Each level has a private helper that picks the UI variant with an exhaustive when
 * over the domain variant. Raw strings are wrapped as PlainText or MarkdownTextUiModel. Optional
 * top-level fields pass through as null, while the lists inside dialogs and groups are always
 * mapped. The class keeps no state, and its injected constructor takes no dependencies.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Upsale
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Upsale.Action
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Upsale.Button
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Upsale.Dialog
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Upsale.Document
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Upsale.DocumentGroup
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleActionUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleButtonUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleDialogTypeUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleUiModel
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.FileNameUiModel
import ru.torbetra.user_space.presentation.order.general.model.LinkImageUiModel
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectCategoryDocumentDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.UrlUiModel

@ScreenScope
class UpsaleUiModelBuilder @Inject constructor() {

    /**
     * Logo, description, actions and buttons stay null when absent. Actions and buttons keep their
     * source order and become immutable lists, and userwayBlock is passed on unchanged.
     */
    fun build(model: Upsale<*>): UpsaleUiModel = UpsaleUiModel(
        logoUrl = model.logoUrl?.let(::LinkImageUiModel),
        title = PlainText(model.title),
        description = model.description?.let { MarkdownTextUiModel(it.rawString) },
        actions = model.actions?.map(::buildActionUiModel)?.toImmutableList(),
        buttons = model.buttons?.map(::buildButtonUiModel)?.toImmutableList(),
        userWayBlock = model.userwayBlock
    )

    /**
     * Both variants pass the userway title on as it is. A Modal builds its dialog through
     * buildDialogInfo, while a Url forwards its url value as externalLink without conversion.
     */
    private fun buildActionUiModel(action: Action<*>): UpsaleActionUiModel = when (action) {
        is Action.Modal -> UpsaleActionUiModel.Modal(
            linkText = PlainText(action.title.value),
            userWayTitle = action.userwayTitle,
            modal = buildDialogInfo(action.dialogInfo)
        )

        is Action.Url -> UpsaleActionUiModel.Url(
            linkText = PlainText(action.title.value),
            userWayTitle = action.userwayTitle,
            url = action.url
        )
    }

    /**
     * SaveDocument builds its download link inline with the same field mapping as buildDocument:
     * the name becomes the title, then the url, the downloaded file name, the type and the userway
     * document type. Modal shares buildDialogInfo with Action.Modal, so buttons and actions open
     * the same dialog models.
     */
    private fun buildButtonUiModel(button: Button<*>): UpsaleButtonUiModel = when (button) {
        is Button.SaveDocument -> UpsaleButtonUiModel.SaveDocument(
            btnText = PlainText(button.btnText),
            userWayTitle = button.userwayTitle,
            document = DownloadFileLinkTextUiModel(
                text = PlainText(button.document.doc.name),
                url = UrlUiModel(button.document.doc.url),
                fileName = FileNameUiModel(button.document.doc.downloadedFileName),
                type = button.document.doc.type,
                analyticsDocumentType = button.document.userwayDocumentType
            )
        )

        is Button.Modal -> UpsaleButtonUiModel.Modal(
            btnText = PlainText(button.btnText),
            userWayTitle = button.userwayTitle,
            modal = buildDialogInfo(button.dialogInfo)
        )
    }

    /**
     * A document-list dialog always gets the empty default body and one category per document
     * group, in source order. A static-text dialog renders its text as markdown.
     */
    private fun buildDialogInfo(dialogInfo: Dialog<*>): UpsaleDialogTypeUiModel = when (dialogInfo) {
        is Dialog.DocumentList -> UpsaleDialogTypeUiModel.DocumentList(
            selectCategoryDocumentDialog = SelectCategoryDocumentDialogUiModel(
                dialogTitle = UserSpaceDefaultTextModels.empty,
                linkTitle = PlainText(dialogInfo.title),
                categories = dialogInfo.documentGroups.map(::buildCategory)
            )
        )

        is Dialog.StaticText -> UpsaleDialogTypeUiModel.StaticText(
            title = PlainText(dialogInfo.title),
            text = MarkdownTextUiModel(dialogInfo.staticText)
        )
    }

    /**
     * A group without a title gives a category with a null title. Its documents list is always
     * mapped in order, so an empty group yields a category with no documents.
     */
    private fun buildCategory(
        group: DocumentGroup<*>,
    ): SelectCategoryDocumentDialogUiModel.Category = SelectCategoryDocumentDialogUiModel.Category(
        title = group.title?.let(::PlainText),
        documents = group.documents.map(::buildDocument)
    )

    /**
     * The document's downloaded file name, not its display name, becomes the file name used for
     * saving.
     */
    private fun buildDocument(document: Document<*>): DownloadFileLinkTextUiModel = DownloadFileLinkTextUiModel(
        text = PlainText(document.doc.name),
        url = UrlUiModel(document.doc.url),
        fileName = FileNameUiModel(document.doc.downloadedFileName),
        type = document.doc.type,
        analyticsDocumentType = document.userwayDocumentType
    )
}
