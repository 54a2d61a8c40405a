/*
 * Lists every user action and screen signal the bus order screen can send, as one sealed interface
 * that an exhaustive when must fully cover. Events without a payload are data objects, events with
 * one value are inline value classes, and events with several values are data classes compared
 * field by field. A new subtype breaks compilation of existing exhaustive when expressions until
 * they handle it.
 */
package ru.torbetra.user_space.presentation.order.bus.model.viewmodel

import ru.torbetra.user_space.core.domain.model.order.bus.BusCardBookAgainParams
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.presentation.base.ui.permission.CurrentPermissionStatus
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleActionUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleButtonUiModel
import ru.torbetra.user_space.presentation.order.bus.model.BusBrandButtonUiModel
import ru.torbetra.user_space.presentation.order.bus.model.BusRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.bus.model.BusSupportContactScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.BusDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentInputEvent

sealed interface BusOrderScreenEvent {

    /**
     * A data object equals only itself and prints its own name, so it can be matched with is or
     * compared directly.
     */
    data object Back : BusOrderScreenEvent

    data object OnBubbleShow : BusOrderScreenEvent
    data object OnHelpBtnClick : BusOrderScreenEvent
    data object OnHandLuggageInfoClick : BusOrderScreenEvent
    /**
     * Carries the same nullable pair as OnCardBookAgainClick. The two separate types let a handler
     * tell the bubble from the card even when both fields are null.
     */
    data class OnBubbleNewOrderClick(
        val bookAgainDeeplink: String?,
        val bookAgainParams: BusCardBookAgainParams?
    ) : BusOrderScreenEvent

    /**
     * A JvmInline value class must wrap exactly one property, so a second field means turning the
     * event into a data class. Used through the interface type, it is boxed.
     */
    @JvmInline
    value class OnRefundInfoClick(
        val model: BusRefundConditionsUiModel.DialogUiModel
    ) : BusOrderScreenEvent

    data object OnDepartureAddressClick : BusOrderScreenEvent
    data object OnArrivalAddressClick : BusOrderScreenEvent

    @JvmInline
    value class OnPhoneClick(
        val contactsPlace: BusSupportContactScreenPlace
    ) : BusOrderScreenEvent

    @JvmInline
    value class OnEmailClick(
        val contactsPlace: BusSupportContactScreenPlace
    ) : BusOrderScreenEvent

    data object OnCopyRoutePointAddressClick : BusOrderScreenEvent

    @JvmInline
    value class OnBrandBtnClick(val brandButtonUiModel: BusBrandButtonUiModel) : BusOrderScreenEvent

    data object OnHideDialogClick : BusOrderScreenEvent

    /**
     * Equality uses both fields, so two refreshes of one order with different errors are unequal.
     */
    data class OnRefreshBtnClick(
        val orderNumber: String,
        val error: CommonError
    ) : BusOrderScreenEvent

    data class OnBubbleHowRefundCalculatedClick(
        val refundConditionsUiModel: BusRefundConditionsUiModel
    ) : BusOrderScreenEvent

    /**
     * The permission status is fixed when the event is built, so a handler sees the value from
     * click time.
     */
    data class OnCardDocumentClick(
        val currentPermissionStatus: CurrentPermissionStatus,
        val documentSelectionInfo: DocumentSelectionInfo<BusDocumentsScreenPlace>
    ) : BusOrderScreenEvent

    @JvmInline
    value class OnExpandPaymentInfoClick(
        val isExpand: Boolean
    ) : BusOrderScreenEvent

    data object OnCardContactWithCarrierClick : BusOrderScreenEvent
    data object OnCarrierPhoneClick : BusOrderScreenEvent
    data object OnCarrierEmailClick : BusOrderScreenEvent
    data class OnCardBookAgainClick(
        val bookAgainDeeplink: String?,
        val bookAgainParams: BusCardBookAgainParams?
    ) : BusOrderScreenEvent

    data object OnTimeZoneChangedBannerShown: BusOrderScreenEvent
    data object OnOfflineBannerReloadButtonClicked: BusOrderScreenEvent
    data object OnOfflineBannerShown: BusOrderScreenEvent

    data class OnUpsaleActionClick(
        val currentPermissionStatus: CurrentPermissionStatus,
        val actionUiModel: UpsaleActionUiModel
    ) : BusOrderScreenEvent

    data class OnUpsaleButtonClick(
        val currentPermissionStatus: CurrentPermissionStatus,
        val documentSelectionInfo: DocumentSelectionInfo<BusDocumentsScreenPlace>,
        val buttonUiModel: UpsaleButtonUiModel,
    ) : BusOrderScreenEvent

    /**
     * The type parameter limits this wrapper to download events for bus document places.
     */
    @JvmInline
    value class DownloadFileEventType(
        val event: DownloadDocumentInputEvent<BusDocumentsScreenPlace>
    ) : BusOrderScreenEvent
}
