/*
 * Draws a vertical list of document categories, each with an optional title and one download
 * button per document, and reports which document the user tapped. SelectCategoryDocumentContent
 * goes through the categories in order and passes each one to DocumentsGroup. DocumentsGroup sends
 * the tapped DownloadFileLinkTextUiModel back up, and the public function turns it into a
 * DocumentSelectionInfo.SelectedDocument for the caller. Nothing is remembered between
 * recompositions, so what is drawn always comes straight from the categories list passed in. A
 * preview renders two sample categories.
 */
package ru.torbetra.user_space.presentation.base.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.presentation.base.util.PreviewCompositionLocalWrapper
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.FileNameUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectCategoryDocumentDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.UrlUiModel

/**
 * Categories appear in list order with a 16 dp gap between groups; an empty list gives an empty
 * Column, so nothing can ever be selected.
 */
@Composable
public fun SelectCategoryDocumentContent(
    categories: List<SelectCategoryDocumentDialogUiModel.Category>,
    modifier: Modifier = Modifier,
    onDocumentSelected: (DocumentSelectionInfo.SelectedDocument) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The SelectedDocument is built here rather than in DocumentsGroup, so the group deals
        // only with its display model; the link comes from document.linkTextUiModel.url, while the
        // file name, type and analytics type are copied over unchanged.
        categories.forEach { category: SelectCategoryDocumentDialogUiModel.Category ->
            DocumentsGroup(
                group = category,
                onDocumentClick = { document: DownloadFileLinkTextUiModel ->
                    onDocumentSelected(
                        DocumentSelectionInfo.SelectedDocument(
                            downloadedFileName = document.fileName.value,
                            url = document.linkTextUiModel.url.value,
                            type = document.type,
                            analyticsDocumentType = document.analyticsDocumentType
                        )
                    )
                }
            )
        }
    }
}

@Composable
private fun DocumentsGroup(
    group: SelectCategoryDocumentDialogUiModel.Category,
    onDocumentClick: (DownloadFileLinkTextUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // No spacing is set inside a group, so the title and buttons sit directly under one another;
    // the 16 dp gap applies only between groups.
    Column(
        modifier = modifier,
    ) {
        // A null title is skipped entirely and the group starts with its first button; a present
        // title is drawn as ParagraphS text in the theme's secondary neutral color.
        group.title?.let {
            SemanticText(
                text = it.resolve(),
                color = KiteTheme.colors.contentNeutralSecondary,
                style = SemanticTextStyle.ParagraphS
            )
        }
        // Each button's click lambda captures its own document, so a click reports exactly that
        // item; two equal documents still get separate buttons that report equal models.
        group.documents.forEach { document: DownloadFileLinkTextUiModel ->
            DownloadDocumentButton(
                model = document,
                onClick = { onDocumentClick(document) }
            )
        }
    }
}

/**
 * Two categories with the same title and the same two documents, all sharing one UrlUiModel, show
 * how repeated groups stack and how the spacing looks.
 */
@Composable
private fun SelectCategoryDocumentPreview() {
    val fakeUrl = UrlUiModel("https://www.preview.example")
    PreviewCompositionLocalWrapper {
        // The selection callback does nothing here, so taps in the preview have no effect.
        SelectCategoryDocumentContent(
            categories = listOf(
                SelectCategoryDocumentDialogUiModel.Category(
                    title = PlainText("Категория 1"),
                    documents = listOf(
                        DownloadFileLinkTextUiModel(
                            fileName = FileNameUiModel("Документ 1.png"),
                            text = PlainText("Документ 1"),
                            url = fakeUrl,
                            type = AviaDocumentType.INVOICE
                        ),
                        DownloadFileLinkTextUiModel(
                            fileName = FileNameUiModel("Документ 2.png"),
                            text = PlainText("Документ 2"),
                            url = fakeUrl,
                            type = AviaDocumentType.INVOICE
                        ),
                    )
                ),
                SelectCategoryDocumentDialogUiModel.Category(
                    title = PlainText("Категория 1"),
                    documents = listOf(
                        DownloadFileLinkTextUiModel(
                            fileName = FileNameUiModel("Документ 1.png"),
                            text = PlainText("Документ 1"),
                            url = fakeUrl,
                            type = AviaDocumentType.INVOICE
                        ),
                        DownloadFileLinkTextUiModel(
                            fileName = FileNameUiModel("Документ 2.png"),
                            text = PlainText("Документ 2"),
                            url = fakeUrl,
                            type = AviaDocumentType.INVOICE
                        ),
                    )
                ),
            ),
            onDocumentSelected = {}
        )
    }
}
