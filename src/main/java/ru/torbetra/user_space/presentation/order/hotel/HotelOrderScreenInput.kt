/*
 * Closed set of events the hotel order screen accepts; being sealed, any exhaustive when over it
 * breaks when a case is added.
 */
package ru.torbetra.user_space.presentation.order.hotel

import kotlin.jvm.JvmInline

import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.model.DialogDocumentType
import ru.torbetra.user_space.presentation.order.hotel.model.HotelSupportContactScreenPlace

sealed interface HotelOrderScreenInput {

    /**
     * Events without data are objects, so each has one shared instance.
     */
    object ReloadOrder : HotelOrderScreenInput

    /**
     * Both contact clicks carry which screen place was tapped.
     */
    @JvmInline
    value class OnPhoneClick(val contactsPlace: HotelSupportContactScreenPlace) :
        HotelOrderScreenInput

    @JvmInline
    value class OnEmailClick(val contactsPlace: HotelSupportContactScreenPlace) :
        HotelOrderScreenInput

    object OnRefundConditionsCloseClick : HotelOrderScreenInput

    object OnManageOrderCloseClick : HotelOrderScreenInput

    /**
     * As a data class, two selections with equal model and documentType compare equal.
     */
    data class OnDocumentSelected(
        val model: DownloadFileLinkTextUiModel,
        val documentType: DialogDocumentType
    ) : HotelOrderScreenInput

    object OnPermissionDescriptionShown : HotelOrderScreenInput

    object OnCancelOrderClick : HotelOrderScreenInput
}
