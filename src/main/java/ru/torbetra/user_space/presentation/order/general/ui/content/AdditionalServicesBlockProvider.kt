/*
 * Supplies one sample upsale model to Compose previews through PreviewParameterProvider, so a
 * preview can render the additional-services block without live data. The sample has an image, a
 * title and a markdown description. Its main actions are a plain URL link and a modal that opens a
 * document list with one category holding two invoice downloads. Its pending actions are a modal
 * with static text and a direct document save. Every value is a literal built in place, and
 * nothing is shared or kept between calls.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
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

/**
 * Compose tooling reads values and draws the annotated preview once per element. The sequence has
 * one element, so it yields one preview variant. Adding another UpsaleUiModel to sequenceOf adds
 * another variant, with no other change. Each main or pending action has its own tutuAction
 * string. Both modal entries use the same string, even though one sits in mainActions as
 * UpsaleActionUiModel and the other in pendingActions as UpsaleButtonUiModel.
 */
internal class AdditionalServicesBlockProvider : PreviewParameterProvider<UpsaleUiModel> {
    /**
     * Because this is a getter and not a stored property, every read builds a fresh tree of
     * models. The last argument, null, is passed by position after named ones. Kotlin allows that
     * only while every named argument before it stays in its declared position. If UpsaleUiModel's
     * parameters are reordered, or one is inserted ahead of the last, this call stops compiling or
     * binds null to a different parameter. The document categories use listOf, while the action
     * lists use persistentListOf, which matches the types that the model fields accept.
     */
    override val values: Sequence<UpsaleUiModel>
        get() = sequenceOf(
        UpsaleUiModel(
            logoUrl = LinkImageUiModel(
                link = NonEmptyString.unsafeCreate("https://cdn.travel.example/image/source/1/57459e8e8f26d3468bac0b97bcd55c0e"),
            ),
            title = PlainText("Билет на аэроэкспресс"),
            description = MarkdownTextUiModel("Приобретите билет на аэроэкспресс и доберитесь до аэропорта вовремя"),
            actions = persistentListOf(
                UpsaleActionUiModel.Url(
                    linkText = PlainText("Просто ссылка"),
                    userWayTitle = "upsale_url_click",
                    url = NonEmptyString.unsafeCreate("https://www.travel.example/1"),
                ),
                UpsaleActionUiModel.Modal(
                    linkText = PlainText("Модалка"),
                    userWayTitle = "upsale_modal_open_click",
                    modal = UpsaleDialogTypeUiModel.DocumentList(
                        selectCategoryDocumentDialog = SelectCategoryDocumentDialogUiModel(
                            dialogTitle = PlainText("Открыть диалог"),
                            linkTitle = PlainText("Документы"),
                            categories = listOf(
                                SelectCategoryDocumentDialogUiModel.Category(
                                    title = PlainText("Чеки"),
                                    documents = listOf(
                                        DownloadFileLinkTextUiModel(
                                            text = PlainText("Чек 1"),
                                            url = UrlUiModel("https://www.travel.example/2"),
                                            fileName = FileNameUiModel("Чек 1.png"),
                                            type = AviaDocumentType.INVOICE,
                                        ),
                                        DownloadFileLinkTextUiModel(
                                            text = PlainText("Чек 2"),
                                            url = UrlUiModel("https://www.travel.example/3"),
                                            fileName = FileNameUiModel("Чек 2.png"),
                                            type = AviaDocumentType.INVOICE,
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    ),
                ),
            ),
            buttons = persistentListOf(
                UpsaleButtonUiModel.Modal(
                    btnText = PlainText("Открыть модалку"),
                    userWayTitle = "upsale_modal_open_click",
                    modal = UpsaleDialogTypeUiModel.StaticText(
                        title = PlainText("Заголовок"),
                        text = MarkdownTextUiModel("Текст"),
                    ),
                ),
                UpsaleButtonUiModel.SaveDocument(
                    btnText = PlainText("Скачать документ"),
                    userWayTitle = "upsale_document_download",
                    document = DownloadFileLinkTextUiModel(
                        text = PlainText("Чек"),
                        url = UrlUiModel("https://www.travel.example/4"),
                        fileName = FileNameUiModel("Чек.png"),
                        type = AviaDocumentType.INVOICE,
                    ),
                ),
            ),
            null,
        ),
    )
}
