/*
 * A sealed set, so a when over it must cover every case. The data objects carry nothing, while the
 * data classes carry the item their sheet acts on, such as a passenger, a selected card or an
 * upsale.
 */
package ru.torbetra.user_space.presentation.order.avia.model

import java.io.Serializable
import ru.torbetra.user_space.presentation.order.general.model.AviaDocumentsScreenPlace

/**
 * What the flight order screen's bottom sheet shows; [None] while it is hidden. Serializable, as the
 * screen keeps it in saveable state.
 */
sealed interface AviaModalDialogType : Serializable {

    data object None : AviaModalDialogType

    data object FullRefundGuarantee : AviaModalDialogType

    data object ExtraLuggage : AviaModalDialogType

    data object Help : AviaModalDialogType

    data object FilePermissionRationale : AviaModalDialogType

    data object FilePermissionDenied : AviaModalDialogType

    data object ManageNotAvailable : AviaModalDialogType

    data class SelectReportingDocuments(val value: AviaDocumentsScreenPlace) : AviaModalDialogType

    /**
     * The passenger and card cases come in itinerary and voucher pairs with identical fields. Only
     * the subtype tells the two document categories apart.
     */
    data class SelectPassengersItineraryTicketsCategoryDocuments(
        val value: AviaPassengersInfoUiModel.PassengerUiModel
    ) : AviaModalDialogType

    data class SelectPassengersVouchersTicketsCategoryDocuments(
        val value: AviaPassengersInfoUiModel.PassengerUiModel
    ) : AviaModalDialogType

    data class SelectCardItineraryTicketsCategoryDocuments(
        val value: AviaSelectedScreenPartInfo.SelectedCardDocs
    ) : AviaModalDialogType

    data class SelectCardVouchersTicketsCategoryDocuments(
        val value: AviaSelectedScreenPartInfo.SelectedCardDocs
    ) : AviaModalDialogType

    /**
     * The only case with two values: the chosen upsale together with the documents place it
     * belongs to.
     */
    data class Upsale(
        val selectedUpsale: AviaSelectedScreenPartInfo.SelectedUpsale,
        val documentsScreenPlace: AviaDocumentsScreenPlace
    ) : AviaModalDialogType
}
