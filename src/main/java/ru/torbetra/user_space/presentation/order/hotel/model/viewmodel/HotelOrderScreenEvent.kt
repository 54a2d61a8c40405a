/*
 * Lists every user action and screen signal that the hotel order screen reports to its view model,
 * as one sealed hierarchy, so a handler can match all cases exhaustively with `when`. Almost every
 * event carries the Content.OrderGeneralInfo taken from the displayed state, next to the UI model
 * of the tapped element. The handler therefore gets the order context with the event. Events with
 * one field are inline value classes, and events with no data are data objects.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.viewmodel

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCard
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.presentation.base.ui.CoordinatesUiModel
import ru.torbetra.user_space.presentation.order.general.model.ContactsUiModel
import ru.torbetra.user_space.presentation.order.general.model.CustomerUiModel
import ru.torbetra.user_space.presentation.order.general.model.OnSiteFeesUiModel
import ru.torbetra.user_space.presentation.order.general.model.PaymentDocumentsUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelAccommodationRulesUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelAppealUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCardUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCheckInGuaranteeUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelDepositUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelSupportContactScreenPlace

/**
 * Adding a subtype makes every exhaustive `when` over this interface fail to compile until the new
 * case is handled.
 */
sealed interface HotelOrderScreenEvent {

    /**
     * The general info defaults to null, so Back can be sent from a state that has no loaded
     * Content; the handler must cope with a null value.
     */
    @JvmInline
    value class Back(val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo? = null) : HotelOrderScreenEvent

    data class OnAccommodationRulesClick(
        val accommodationRulesUiModel: HotelAccommodationRulesUiModel,
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
    ) : HotelOrderScreenEvent

    data class OnAppealShow(
        val appeal: HotelAppealUiModel,
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
    ) : HotelOrderScreenEvent

    data class OnBubbleRefundConditionsClick(
        val model: HotelRefundConditionsUiModel,
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
    ) : HotelOrderScreenEvent

    /**
     * As an inline value class it must keep exactly one property; a second field would require
     * turning it into a data class.
     */
    @JvmInline
    value class OnBubbleShow(val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo) : HotelOrderScreenEvent

    data class OnCardDescriptionClick(
        val model: HotelCardUiModel.RoomDialogInfo,
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
    ) : HotelOrderScreenEvent

    /**
     * Carries both the geo id and the coordinates, so the map can be placed without looking the
     * hotel up again.
     */
    data class OnCardMapClick(
        val hotelGeoId: HotelCard.GeoId,
        val coordinates: CoordinatesUiModel,
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
    ) : HotelOrderScreenEvent

    /**
     * Nothing here checks that voyagersCount matches adultsCount plus childrenAges.size; for
     * example, 2 adults and ages [5] give 3 only if the sender computes it so.
     */
    data class OnCardTitleClick(
        val hotelGeoId: HotelCard.GeoId,
        val voyagersCount: Int,
        val adultsCount: Int,
        val childrenAges: ImmutableList<Int>,
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
    ) : HotelOrderScreenEvent

    data class OnCheckInGuaranteeClick(
        val checkInGuaranteeUiModel: HotelCheckInGuaranteeUiModel,
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
    ) : HotelOrderScreenEvent

    data class OnCustomerInfoClick(
        val customerInfo: CustomerUiModel,
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
    ) : HotelOrderScreenEvent

    data class OnDepositInfoClick(
        val depositInfo: HotelDepositUiModel.Info,
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
    ) : HotelOrderScreenEvent

    /**
     * Carries no data, so which documents were requested must come from what the handler kept from
     * an earlier event.
     */
    data object OnDocumentsDownloadPermissionDenied : HotelOrderScreenEvent

    /**
     * showRationale lets the handler decide whether to explain the permission before asking for it
     * again.
     */
    data class OnDocumentsClickWithoutPermission(
        val documentsPlace: HotelDocumentsScreenPlace,
        val documentsUiModel: PaymentDocumentsUiModel,
        val showRationale: Boolean,
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
    ) : HotelOrderScreenEvent

    /**
     * Has the same place and documents as the permission case but no rationale flag, for when the
     * download can go ahead.
     */
    data class OnDocumentsReadyToDownload(
        val documentsPlace: HotelDocumentsScreenPlace,
        val documentsUiModel: PaymentDocumentsUiModel,
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
    ) : HotelOrderScreenEvent

    data class OnEmailClick(
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
        val contactsPlace: HotelSupportContactScreenPlace,
    ) : HotelOrderScreenEvent

    /**
     * Carries the target state instead of a toggle, so the same event sent twice leaves the
     * section in the same state.
     */
    data class OnExpandPaymentIfoClick(
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
        val isExpand: Boolean,
    ) : HotelOrderScreenEvent

    data class OnHelpBtnClick(
        val contacts: ContactsUiModel,
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
    ) : HotelOrderScreenEvent

    data class OnManageOrderBtnClick(
        val model: HotelManageOrderPageInfoUiModel,
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
    ) : HotelOrderScreenEvent

    @JvmInline
    value class OnOfflineBannerReloadButtonClicked(val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo) : HotelOrderScreenEvent

    @JvmInline
    value class OnOfflineBannerShown(val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo) : HotelOrderScreenEvent

    /**
     * Like the denied case, it holds no context about which action asked for the permission.
     */
    data object OnPermissionGranted : HotelOrderScreenEvent

    data class OnPhoneClick(
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
        val contactsPlace: HotelSupportContactScreenPlace,
    ) : HotelOrderScreenEvent

    /**
     * One of the few events without general info: it takes the raw order number and the shown
     * error, so it can be sent from an error state where no Content exists.
     */
    data class OnRefreshBtnClick(
        val orderNumber: String,
        val error: CommonError,
    ) : HotelOrderScreenEvent

    /**
     * NonEmptyString means an empty url cannot reach the handler through this event.
     */
    @JvmInline
    value class OnReviewUrlClick(val url: NonEmptyString) : HotelOrderScreenEvent

    data class OnSiteFeesInfoClick(
        val onSiteFeesDialogUiModel: OnSiteFeesUiModel.Dialog,
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
    ) : HotelOrderScreenEvent

    data class OnTextReviewActionClick(
        val hotelGeoId: HotelCard.GeoId,
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
    ) : HotelOrderScreenEvent

    /**
     * Reports that the banner was shown rather than a user action, like the other Shown events.
     */
    @JvmInline
    value class OnTimeZoneChangedBannerShown(val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo) : HotelOrderScreenEvent

    /**
     * Unlike the text review event, it also carries the total voyager count along with the hotel
     * id.
     */
    data class OnVideoReviewActionClick(
        val hotelGeoId: HotelCard.GeoId,
        val orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
        val allVoyagersCount: Int,
    ) : HotelOrderScreenEvent
}
