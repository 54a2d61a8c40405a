/*
 * A sealed choice of bus order sheets. The data classes carry UI models that are already built, so
 * the sheet shows them as given.
 */
package ru.torbetra.user_space.presentation.order.bus.model

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.BusDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel

/** What the bus order screen's bottom sheet shows. */
sealed interface BusModalDialogType {

    data object DepartureAddress : BusModalDialogType

    data object ArrivalAddress : BusModalDialogType

    data object ContactWithCarrier : BusModalDialogType

    data object HandLuggage : BusModalDialogType

    data object Help : BusModalDialogType

    data object FilePermissionRationale : BusModalDialogType

    data object FilePermissionDenied : BusModalDialogType

    data object ManageOrderNotAvailable : BusModalDialogType

    /**
     * RefundInfo holds only the dialog part of the refund block. HowRefundCalculated holds the
     * whole BusRefundConditionsUiModel, including fees and their notes.
     */
    data class RefundInfo(val dialog: BusRefundConditionsUiModel.DialogUiModel) : BusModalDialogType

    data class HowRefundCalculated(val dialogParams: BusRefundConditionsUiModel) : BusModalDialogType

    data class SelectReportingDocuments(val source: BusDocumentsScreenPlace) : BusModalDialogType

    /**
     * The title and the markdown body both arrive ready to show.
     */
    data class UpsaleText(val title: TextUiModel, val text: MarkdownTextUiModel) : BusModalDialogType
}
