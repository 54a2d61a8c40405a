/*
 * Defines the closed set of events the hotel order screen emits, each case carrying just the ids,
 * counts or UI models the receiver needs to open the next screen, dialog or link. Because the
 * interface is sealed, a `when` over it that returns a value must cover every case, so adding an
 * event makes such handlers fail to compile until they handle it. Cases with no payload are
 * singleton objects, single-model cases are mostly value classes, and multi-field cases are data
 * classes.
 */
package ru.torbetra.user_space.presentation.order.hotel

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCard
import ru.torbetra.user_space.presentation.base.ui.CoordinatesUiModel
import ru.torbetra.user_space.presentation.order.general.model.ContactsUiModel
import ru.torbetra.user_space.presentation.order.general.model.CustomerUiModel
import ru.torbetra.user_space.presentation.order.general.model.OnSiteFeesUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectReportingDocumentsDialogUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelAccommodationRulesUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCardUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCheckInGuaranteeUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelDepositUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelRefundConditionsUiModel

/**
 * Screens with the hotel order information events, that can be propagated to parent
 */
sealed interface HotelOrderScreenOutput {
    /** Back navigation from the hotel order screen */
    object Back : HotelOrderScreenOutput

    /** Propagate [HotelManageOrderPageInfoUiModel] to the manage order screen */
    data class OnManageOrderBtnClick(val model: HotelManageOrderPageInfoUiModel) : HotelOrderScreenOutput

    @JvmInline
    value class OnCardContactHotelBtnClick(val model: HotelCardUiModel.ContactsDialogInfo) :
        HotelOrderScreenOutput

    /**
     * Unlike the value-class cases, this single-field case is a data class, so it gets the
     * generated copy, toString and equality on its model.
     */
    data class OnCardDescriptionClick(val model: HotelCardUiModel.RoomDialogInfo) : HotelOrderScreenOutput

    /** Propagate event to open a map screen
     * @param hotelGeoId internal id for hotel on map screen
     */
    data class OnCardMapClick(val hotelGeoId: HotelCard.GeoId, val coordinates: CoordinatesUiModel) : HotelOrderScreenOutput

    /** Propagate event to share an opinion about the hotel
     * @param hotelGeoId internal id of the hotel
     * @param voyagersCount count of voyagers
     */
    data class OnCardShareOpinionBtnClick(val hotelGeoId: HotelCard.GeoId, val voyagersCount: Int) : HotelOrderScreenOutput

    /**
     * Carries the refund conditions model that the refund bubble shows.
     */
    data class OnBubbleRefundConditionsClick(val model: HotelRefundConditionsUiModel) : HotelOrderScreenOutput

    @JvmInline
    value class OnCheckInGuaranteeClick(val checkInGuaranteeUiModel: HotelCheckInGuaranteeUiModel) : HotelOrderScreenOutput

    @JvmInline
    value class OnAccommodationRulesClick(val accommodationRulesUiModel: HotelAccommodationRulesUiModel) : HotelOrderScreenOutput

    /**
     * Object cases carry no data, so every emission is the same instance.
     */
    object OnDocumentClick : HotelOrderScreenOutput

    @JvmInline
    value class OnCustomerInfoClick(val customerInfo: CustomerUiModel) : HotelOrderScreenOutput

    @JvmInline
    value class OnSiteFeesInfoClick(val onSiteFeesDialogUiModel: OnSiteFeesUiModel.Dialog) : HotelOrderScreenOutput

    @JvmInline
    value class OnDepositClick(val hotelDepositInfoUiModel: HotelDepositUiModel.Info) : HotelOrderScreenOutput

    /**
     * Needs both the order number and the contacts model together, so it is a data class rather
     * than a value class.
     */
    data class OnHelpBtnClick(val orderNumber: String, val contacts: ContactsUiModel) : HotelOrderScreenOutput

    /**
     * Nothing ties voyagersCount to adultsCount plus childrenAges.size; for example, 2 adults with
     * childrenAges [5] can still arrive with voyagersCount 4.
     */
    data class OnCardTitleClick(
        val hotelGeoId: HotelCard.GeoId,
        val voyagersCount: Int,
        val adultsCount: Int,
        val childrenAges: ImmutableList<Int>
    ) : HotelOrderScreenOutput

    /**
     * Has the same fields as OnCardTitleClick, but as a separate type a handler can tell a
     * book-again tap from a title tap.
     */
    data class OnCardBookAgainBtnClick(
        val hotelGeoId: HotelCard.GeoId,
        val voyagersCount: Int,
        val adultsCount: Int,
        val childrenAges: ImmutableList<Int>
    ) : HotelOrderScreenOutput

    /**
     * Accepts only the Content variant of the reporting-documents dialog model.
     */
    @JvmInline
    value class OnSelectDocumentClick(val dialogUiModel: SelectReportingDocumentsDialogUiModel.Content) :
        HotelOrderScreenOutput

    /**
     * Carries the order number as a plain String.
     */
    @JvmInline
    value class OnReviewActionClick(val orderNumber: String) : HotelOrderScreenOutput

    /**
     * Types the url as NonEmptyString instead of String.
     */
    @JvmInline
    value class OnReviewUrlClick(val url: NonEmptyString) : HotelOrderScreenOutput

    /**
     * Carries no data about which download was refused.
     */
    object OnDocumentDownloadPermissionDenied : HotelOrderScreenOutput
}
