/*
 * Defines the closed set of user actions and screen signals that the avia order screen reports,
 * each carrying the data needed to handle it. Because the interface is sealed, a `when` over it
 * can be exhaustive, so adding a variant makes every such `when` handle the new case.
 * Parameterless signals are data objects, single-value events are inline value classes, and events
 * with several fields are data classes.
 */
package ru.torbetra.user_space.presentation.order.avia.model.viewmodel

import kotlin.jvm.JvmInline
import ru.torbetra.user_space.analytics.common.model.AnalyticCopyIconBlockType
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.presentation.base.ui.permission.CurrentPermissionStatus
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaOnlineRegistrationUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaPassengersInfoUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaSupportContactScreenPlace
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleActionUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleButtonUiModel
import ru.torbetra.user_space.presentation.order.general.model.AviaDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.DocumentsUiModel
import ru.torbetra.user_space.presentation.order.general.model.TutuSocialContactUiModel
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentInputEvent

/**
 * Events compare by value: data and value classes by their fields, data objects as singletons, so
 * two events with equal fields are equal.
 */
sealed interface AviaOrderScreenEvent {
    /**
     * Carries the error that led to the refresh prompt together with the number of the order to
     * reload.
     */
    data class OnRefreshBtnClick(val orderNumber: String, val error: CommonError) :
        AviaOrderScreenEvent
    /**
     * Holds the whole Content state, not just the flight, so the handler has the screen data as it
     * was at the moment of the click.
     */
    data class OnAviaCardFlightInfoClick(
        val viewState: AviaOrderScreenViewState.Content,
        val flightInfo: AviaFlightInfoUiModel
    ) : AviaOrderScreenEvent
    /**
     * The deep link is nullable here and in OnCardBookAgainClick, so handlers must cope with a
     * null link.
     */
    @JvmInline value class OnBubbleNewOrderBtnClick(val newOrderDeepLink: String?) : AviaOrderScreenEvent
    @JvmInline value class OnCardBookAgainClick(val newOrderDeepLink: String?) : AviaOrderScreenEvent
    @JvmInline value class OnCardOnlineCheckInButtonClick(val onlineRegistrationUiModel: AviaOnlineRegistrationUiModel) :
        AviaOrderScreenEvent

    @JvmInline value class OnCopyBtnClick(val source: AnalyticCopyIconBlockType) : AviaOrderScreenEvent
    /**
     * Either document set may be null, and the permission status is captured at click time.
     */
    data class OnCardDocumentsClick(
        val vouchers: DocumentsUiModel?,
        val itineraryTickets: DocumentsUiModel?,
        val documentSelectionInfo: DocumentSelectionInfo<AviaDocumentsScreenPlace>,
        val currentPermissionStatus: CurrentPermissionStatus
    ) : AviaOrderScreenEvent

    /**
     * Targets one passenger's documents rather than the order-wide vouchers and itinerary tickets.
     */
    data class OnPassengerDocumentsClick(
        val passengerForDocuments: AviaPassengersInfoUiModel.PassengerUiModel,
        val documentSelectionInfo: DocumentSelectionInfo<AviaDocumentsScreenPlace>,
        val currentPermissionStatus: CurrentPermissionStatus
    ) : AviaOrderScreenEvent

    data object OnFullRefundGuaranteeMoreDetailsClick : AviaOrderScreenEvent
    data object OnHelpBtnClick : AviaOrderScreenEvent
    data object OnExtraLuggageMoreDetailsClick : AviaOrderScreenEvent
    @JvmInline value class OnExpandPaymentInfoClick(val isExpand: Boolean) : AviaOrderScreenEvent
    data object OnBrandBtnClick : AviaOrderScreenEvent
    /**
     * Like the documents events, carries the permission status and document selection context
     * alongside the upsale model.
     */
    data class OnUpsaleButtonClick(
        val currentPermissionStatus: CurrentPermissionStatus,
        val documentSelectionInfo: DocumentSelectionInfo<AviaDocumentsScreenPlace>,
        val buttonUiModel: UpsaleButtonUiModel
    ) : AviaOrderScreenEvent
    data class OnUpsaleActionClick(
        val currentPermissionStatus: CurrentPermissionStatus,
        val documentSelectionInfo: DocumentSelectionInfo<AviaDocumentsScreenPlace>,
        val actionUiModel: UpsaleActionUiModel
    ) : AviaOrderScreenEvent
    /**
     * Wraps a download event typed to the avia screen place, so it travels through this screen's
     * own event stream.
     */
    @JvmInline
    value class DownloadFileEventType(val event: DownloadDocumentInputEvent<AviaDocumentsScreenPlace>) : AviaOrderScreenEvent
    /**
     * Phone and email events carry the screen place where the contact was tapped.
     */
    @JvmInline value class OnPhoneClick(val contactsPlace: AviaSupportContactScreenPlace) : AviaOrderScreenEvent
    @JvmInline value class OnEmailClick(val contactsPlace: AviaSupportContactScreenPlace) : AviaOrderScreenEvent
    @JvmInline
    value class OnSocialNetworkClick(val socialType: TutuSocialContactUiModel.SocialType) : AviaOrderScreenEvent

    data object OnHideDialogClick : AviaOrderScreenEvent
    /**
     * The shown events report that a banner became visible, as opposed to a user click.
     */
    data object OnTimeZoneChangedBannerShown : AviaOrderScreenEvent
    data object OnOfflineBannerShown : AviaOrderScreenEvent
    data object OnOfflineBannerReloadButtonClicked : AviaOrderScreenEvent
    data object Back : AviaOrderScreenEvent

    data object OnBubbleShow : AviaOrderScreenEvent
}
