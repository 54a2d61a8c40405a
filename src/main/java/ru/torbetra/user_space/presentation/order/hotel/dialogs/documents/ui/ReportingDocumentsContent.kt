/*
 * Renders the reporting documents of a hotel order in two layouts: a bottom-sheet dialog and a
 * plain Kite column. Both walk the model's invoices, utd and invoicesToRefund lists in that fixed
 * order and emit one clickable row per item. Each click is tagged with the matching
 * DialogDocumentType, so a single onFileSelected callback can tell the three lists apart. An
 * optional documentReadyInFutureTitle text follows the documents. The hasDocs extension lets the
 * Kite layout skip its inner column when all three lists are null, and two previews feed sample
 * Content from ReportingDocumentsContentProvider into each layout.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.user_space.presentation.base.ui.DownloadDocumentButton
import ru.torbetra.user_space.presentation.base.util.PreviewCompositionLocalWrapper
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectReportingDocumentsDialogUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.BottomSheetDialogLayout
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralTextWithLink
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.model.DialogDocumentType
import ru.torbetra.user_space.ui.R

@Composable
fun ReportingDocumentsContent(
    model: SelectReportingDocumentsDialogUiModel.Content,
    onDismissAction: () -> Unit,
    modifier: Modifier = Modifier,
    onFileSelected: (DownloadFileLinkTextUiModel, DialogDocumentType) -> Unit,
) {
    // The right action button and the sheet's own dismiss both call onDismissAction, so the caller
    // handles every way of closing in one place.
    BottomSheetDialogLayout(
        title = TextResource(R.string.ussn_reporting_documents_title),
        closeIconState = ClickableButtonState.Enabled(onDismissAction),
        content = {
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // A null list renders nothing, and so does an empty one; each row hands its own
                // item back with type INVOICE, so the caller knows both which file and which list
                // was tapped.
                model.invoices?.forEach {
                    GeneralTextWithLink(
                        model = it.linkTextUiModel,
                        onClick = {
                            onFileSelected(it, DialogDocumentType.INVOICE)
                        },
                    )
                }
                // Same pattern as the invoices, but tagged UTD_2, so these rows sit after all
                // invoice rows in the 20 dp spaced column.
                model.utd?.forEach {
                    GeneralTextWithLink(
                        model = it.linkTextUiModel,
                        onClick = {
                            onFileSelected(it, DialogDocumentType.UTD_2)
                        },
                    )
                }
                // Refund invoices come last among the documents and are tagged INVOICE_REFUND,
                // which keeps them apart from the plain invoices even when the two share a row
                // model.
                model.invoicesToRefund?.forEach {
                    GeneralTextWithLink(
                        model = it.linkTextUiModel,
                        onClick = {
                            onFileSelected(it, DialogDocumentType.INVOICE_REFUND)
                        },
                    )
                }
                // Shown below every document row when present, resolved during composition and
                // drawn in the theme's blackberry colour.
                model.documentReadyInFutureTitle?.let {
                    GeneralContentText(
                        text = it.resolve(),
                        color = TutuTheme.colors.blackberry,
                    )
                }
            }
            Spacer(
                modifier = Modifier.height(12.dp)
            )
        },
        onDragDownAction = onDismissAction,
        modifier = modifier,
    )
}

@Composable
fun ReportingDocumentsContentKite(
    content: SelectReportingDocumentsDialogUiModel.Content,
    onFileSelected: (DownloadFileLinkTextUiModel, DialogDocumentType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Skipping the inner Column when no list is present keeps the 6 dp spacedBy gap from
        // appearing above the text; a list that is present but empty still emits the empty Column
        // and that gap.
        if (content.hasDocs) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                content.invoices?.forEach {
                    DownloadDocumentButton(
                        model = it,
                        onClick = {
                            onFileSelected(it, DialogDocumentType.INVOICE)
                        },
                    )
                }
                content.utd?.forEach {
                    DownloadDocumentButton(
                        model = it,
                        onClick = {
                            onFileSelected(it, DialogDocumentType.UTD_2)
                        },
                    )
                }
                content.invoicesToRefund?.forEach {
                    DownloadDocumentButton(
                        model = it,
                        onClick = {
                            onFileSelected(it, DialogDocumentType.INVOICE_REFUND)
                        },
                    )
                }
            }
        }
        content.documentReadyInFutureTitle?.let {
            SemanticText(
                text = it.resolve(),
                style = SemanticTextStyle.ParagraphM,
            )
        }
    }
}

/**
 * True when any of the three lists is non-null, even if it is empty; for example invoices =
 * emptyList(), utd = null and invoicesToRefund = null gives true.
 */
private val SelectReportingDocumentsDialogUiModel.Content.hasDocs: Boolean
    get() = invoices != null
        || utd != null
        || invoicesToRefund != null

/**
 * Called once per sample from ReportingDocumentsContentProvider; the callbacks do nothing because
 * a preview has no caller to notify.
 */
@Composable
private fun ReportingDocumentsContentPreview(
    @PreviewParameter(ReportingDocumentsContentProvider::class)
    content: SelectReportingDocumentsDialogUiModel.Content,
) {
    PreviewCompositionLocalWrapper {
        ReportingDocumentsContent(
            model = content,
            onDismissAction = {},
            onFileSelected = { _, _ -> },
        )
    }
}

/**
 * Renders the Kite layout with the same samples but without the PreviewCompositionLocalWrapper
 * that the dialog preview uses.
 */
@Composable
private fun ReportingDocumentsContentKitePreview(
    @PreviewParameter(ReportingDocumentsContentProvider::class)
    content: SelectReportingDocumentsDialogUiModel.Content,
) {
    ReportingDocumentsContentKite(
        content = content,
        onFileSelected = { _, _ -> },
    )
}
