/*
 * Turns one-shot effects from the avia order view model into UI actions, acting as the
 * FlowCollector passed to a flow's collect. Most effects choose which modal to show by writing a
 * dialog type into the shared MutableState, while two download outcomes only show a toast. Every
 * show effect is ignored while the bottom sheet is visible, so an open dialog is never swapped out
 * underneath the user. emit runs in the collecting coroutine and suspends only while the sheet
 * hides.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.user_space.extentions.showToast
import ru.torbetra.user_space.presentation.order.avia.model.AviaModalDialogType
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenUiEffect
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentStepUiEffect
import ru.torbetra.user_space.ui.R

/**
 * The sheet state is only checked for visibility and hidden here; opening a dialog is done solely
 * by setting the dialog type.
 */
internal class AviaOrderEffectCollector(
    private val bottomSheetState: SheetState,
    private val applicationContext: Context,
    private val bottomSheetContentDialogType: MutableState<AviaModalDialogType?>
) : FlowCollector<AviaOrderScreenUiEffect> {

    override suspend fun emit(effect: AviaOrderScreenUiEffect) {
        when (effect) {
            // hide() suspends until the sheet has animated away, and only then is the type
            // cleared, so the dialog content stays in place during the animation instead of
            // vanishing first.
            AviaOrderScreenUiEffect.CloseDialog -> {
                bottomSheetState.hide()
                bottomSheetContentDialogType.value = null
            }

            AviaOrderScreenUiEffect.ShowHelpDialog -> {
                // A show effect that arrives while the sheet is visible is dropped, not queued:
                // for example, ShowHelpDialog during an open ExtraLuggage dialog leaves
                // ExtraLuggage in place and Help is never shown.
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentDialogType.value = AviaModalDialogType.Help
                }
            }

            AviaOrderScreenUiEffect.ShowExtraLuggageDialog -> {
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentDialogType.value = AviaModalDialogType.ExtraLuggage
                }
            }

            AviaOrderScreenUiEffect.ShowFullRefundGuaranteeDialog -> {
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentDialogType.value = AviaModalDialogType.FullRefundGuarantee
                }
            }

            is AviaOrderScreenUiEffect.DownloadEffectType -> {
                // Download effects come wrapped; two of them open permission dialogs under the
                // same visibility guard, and the other two become toasts.
                when (effect.effect) {
                    DownloadDocumentStepUiEffect.ShowFilePermissionDeniedDialog -> {
                        if (!bottomSheetState.isVisible) {
                            bottomSheetContentDialogType.value =
                                AviaModalDialogType.FilePermissionDenied
                        }
                    }
                    DownloadDocumentStepUiEffect.ShowDownloadError -> {
                        // Toasts go through the application context and are shown whether or not a
                        // sheet is open.
                        applicationContext.showToast(
                            R.string.ussn_document_error_download
                        )
                    }
                    DownloadDocumentStepUiEffect.ShowDownloadStartedMessage -> {
                        applicationContext.showToast(
                            R.string.ussn_document_start_download
                        )
                    }
                    DownloadDocumentStepUiEffect.ShowFilePermissionRationalDialog -> {
                        if (!bottomSheetState.isVisible) {
                            bottomSheetContentDialogType.value =
                                AviaModalDialogType.FilePermissionRationale
                        }
                    }
                }
            }

            is AviaOrderScreenUiEffect.ShowSelectReportingDocumentsDialog -> {
                // The effect's payload is carried into the dialog type, so the sheet content can
                // be built from it.
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentDialogType.value =
                        AviaModalDialogType.SelectReportingDocuments(effect.source)
                }
            }

            is AviaOrderScreenUiEffect.ShowSelectCardItineraryTicketDocumentsDialog -> {
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentDialogType.value =
                        AviaModalDialogType.SelectCardItineraryTicketsCategoryDocuments(effect.selectedCardDocs)
                }
            }

            is AviaOrderScreenUiEffect.ShowSelectPassengersItineraryTicketDocumentsDialog -> {
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentDialogType.value =
                        AviaModalDialogType.SelectPassengersItineraryTicketsCategoryDocuments(effect.selectedPassenger)
                }
            }

            is AviaOrderScreenUiEffect.ShowSelectCardVouchesDocumentsDialog -> {
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentDialogType.value =
                        AviaModalDialogType.SelectCardVouchersTicketsCategoryDocuments(effect.selectedCardDocs)
                }
            }

            is AviaOrderScreenUiEffect.ShowSelectPassengersVouchesDocumentsDialog -> {
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentDialogType.value =
                        AviaModalDialogType.SelectPassengersVouchersTicketsCategoryDocuments(effect.selectedPassenger)
                }
            }

            is AviaOrderScreenUiEffect.ShowUpsaleModal -> {
                if (!bottomSheetState.isVisible) {
                    // Both the chosen upsale and the documents screen place are copied from the
                    // effect into the dialog type.
                    bottomSheetContentDialogType.value = AviaModalDialogType.Upsale(
                        selectedUpsale = effect.selectedUpsale,
                        documentsScreenPlace = effect.documentsScreenPlace
                    )
                }
            }

            AviaOrderScreenUiEffect.ShowManageNotAvailableDialog -> {
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentDialogType.value = AviaModalDialogType.ManageNotAvailable
                }
            }
        }
    }
}
