/*
 * Defines the closed set of effects the bus order screen can emit. Dialogs that need no data are
 * plain objects, and the others wrap the model that a dialog or download step needs.
 */
package ru.torbetra.user_space.presentation.order.bus.model.viewmodel

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleButtonUiModel
import ru.torbetra.user_space.presentation.order.bus.model.BusRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.general.model.BusDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentStepUiEffect

sealed interface BusOrderScreenUiEffect {

    data object ShowHandLuggageInfoDialog : BusOrderScreenUiEffect

    /**
     * A value class holds exactly one property, so each single-payload effect here can be inlined
     * on the JVM instead of being allocated as a wrapper.
     */
    @JvmInline
    value class ShowRefundInfoDialog(val model: BusRefundConditionsUiModel.DialogUiModel) : BusOrderScreenUiEffect

    /**
     * Wraps a download step effect so it can pass through this hierarchy alongside the dialog
     * effects.
     */
    @JvmInline
    value class DownloadEffectType(val effect: DownloadDocumentStepUiEffect) : BusOrderScreenUiEffect

    data object ShowDepartureAddressDialog : BusOrderScreenUiEffect

    data object ShowArrivalAddressDialog : BusOrderScreenUiEffect

    @JvmInline
    value class ShowHowRefundCalculatedDialog(
        val refundConditionsUiModel: BusRefundConditionsUiModel
    ) : BusOrderScreenUiEffect

    @JvmInline
    value class ShowSelectReportingDocumentsDialog(val source: BusDocumentsScreenPlace) : BusOrderScreenUiEffect

    data object ShowContactWithCarrierDialog : BusOrderScreenUiEffect

    data object ShowManageNotAvailableDialog : BusOrderScreenUiEffect

    data object ShowHelpDialog : BusOrderScreenUiEffect

    data object CloseDialog : BusOrderScreenUiEffect

    /**
     * This is a data class rather than a value class because it carries two fields.
     */
    data class ShowUpsaleTextDialog(
        val title: TextUiModel,
        val text: MarkdownTextUiModel,
        val buttons: ImmutableList<UpsaleButtonUiModel>?,
    ) : BusOrderScreenUiEffect
}
