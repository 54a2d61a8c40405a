/*
 * Turns one-off screen effects from the order view model into bottom-sheet changes. It is a flow
 * collector, so the effects are handled one at a time, in order, inside emit. Dialog effects write
 * a dialog type into a content state that is also shared with the permission actions. The sheet
 * state is read for visibility and is hidden when a dialog closes. Download effects go to a
 * separate handler, together with the sheet state, the application context and the two permission
 * dialog actions.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import android.content.Context

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.user_space.presentation.order.bus.model.BusModalDialogType
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenUiEffect

internal class BusOrderScreenUiEffectCollector(
    private val bottomSheetState: SheetState,
    private val applicationContext: Context,
    private val bottomSheetContentState: MutableState<BusModalDialogType?>,
) : FlowCollector<BusOrderScreenUiEffect> {

    override suspend fun emit(value: BusOrderScreenUiEffect) {
        when (value) {
            BusOrderScreenUiEffect.ShowHelpDialog -> {
                // A new dialog replaces the content only while no sheet is visible. An effect that
                // arrives while a sheet is open is therefore dropped instead of swapping the open
                // sheet's content, and the other show branches follow the same rule.
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentState.value = BusModalDialogType.Help
                }
            }
            BusOrderScreenUiEffect.ShowHandLuggageInfoDialog -> {
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentState.value = BusModalDialogType.HandLuggage
                }
            }
            is BusOrderScreenUiEffect.DownloadEffectType -> {
                // Download effects skip the visibility check. The permission actions built here
                // write into the same content state if the handler needs a rationale or denial
                // dialog.
                val effectType = value.effect
                effectType.handleDownloadFileUiEffect(
                    bottomSheetState,
                    applicationContext,
                    ShowFilePermissionRationaleAction(bottomSheetContentState),
                    ShowFilePermissionDeniedAction(bottomSheetContentState),
                )
            }
            BusOrderScreenUiEffect.CloseDialog -> {
                // hide suspends until the sheet has gone, so clearing the content only afterwards
                // keeps the old dialog drawn while the sheet closes.
                bottomSheetState.hide()
                bottomSheetContentState.value = null
            }
            is BusOrderScreenUiEffect.ShowSelectReportingDocumentsDialog -> {
                if (!bottomSheetState.isVisible) {
                    // Dialog types that carry data take the effect's payload unchanged, for
                    // example the selected reporting documents.
                    bottomSheetContentState.value = BusModalDialogType.SelectReportingDocuments(
                        value.source
                    )
                }
            }
            is BusOrderScreenUiEffect.ShowUpsaleTextDialog -> {
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentState.value =
                        BusModalDialogType.UpsaleText(value.title, value.text)
                }
            }
            is BusOrderScreenUiEffect.ShowRefundInfoDialog -> {
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentState.value = BusModalDialogType.RefundInfo(
                        value.model
                    )
                }
            }
            BusOrderScreenUiEffect.ShowArrivalAddressDialog -> {
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentState.value = BusModalDialogType.ArrivalAddress
                }
            }
            BusOrderScreenUiEffect.ShowDepartureAddressDialog -> {
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentState.value = BusModalDialogType.DepartureAddress
                }
            }
            BusOrderScreenUiEffect.ShowContactWithCarrierDialog -> {
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentState.value = BusModalDialogType.ContactWithCarrier
                }
            }
            is BusOrderScreenUiEffect.ShowHowRefundCalculatedDialog -> {
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentState.value = BusModalDialogType.HowRefundCalculated(
                        value.refundConditionsUiModel
                    )
                }
            }
            BusOrderScreenUiEffect.ShowManageNotAvailableDialog -> {
                if (!bottomSheetState.isVisible) {
                    bottomSheetContentState.value = BusModalDialogType.ManageOrderNotAvailable
                }
            }
            // Any other effect is ignored here
            else -> {}
        }
    }
}
