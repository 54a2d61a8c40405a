/*
 * Describes the bus order screen as one of three states: loading, error carrying a CommonError, or
 * content holding a UI model for each block of the order. The screen can switch over the sealed
 * type, and isOfflineMode gives the offline flag for any state without a type check.
 */
package ru.torbetra.user_space.presentation.order.bus.model.viewmodel

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.bdui.UserSpaceBduiArea
import ru.torbetra.user_space.bdui.UserSpaceBduiAreaPosition
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.presentation.order.avia.model.AdditionalServicesPosition
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleUiModel
import ru.torbetra.user_space.presentation.order.bus.model.BusBrandButtonUiModel
import ru.torbetra.user_space.presentation.order.bus.model.BusCardUiModel
import ru.torbetra.user_space.presentation.order.bus.model.BusInfoUiModel
import ru.torbetra.user_space.presentation.order.bus.model.BusLuggageUiModel
import ru.torbetra.user_space.presentation.order.bus.model.BusOrderGeneralInfo
import ru.torbetra.user_space.presentation.order.bus.model.BusOrderInfoUiModel
import ru.torbetra.user_space.presentation.order.bus.model.BusPassengersInfoUiModel
import ru.torbetra.user_space.presentation.order.bus.model.BusRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.general.model.BubbleProductParams
import ru.torbetra.user_space.presentation.order.general.model.BubbleUiModel
import ru.torbetra.user_space.presentation.order.general.model.CustomerUiModel
import ru.torbetra.user_space.presentation.order.general.model.HelpDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.OrderOfflineModeBlockUiModel
import ru.torbetra.user_space.presentation.order.general.model.PaymentInfoUiModel
import ru.torbetra.user_space.presentation.order.general.model.SubStatusTextUiModel

/**
 * Being sealed, a when over this type covers exactly Loading, Error and Content, so it needs no
 * else branch.
 */
sealed interface BusOrderScreenViewState {
    data object Loading : BusOrderScreenViewState

    /**
     * Error carries only the CommonError value, with no text of its own.
     */
    @JvmInline
    value class Error(val errorType: CommonError) : BusOrderScreenViewState

    /**
     * Nullable fields let a block such as passengers, luggage, refund conditions or the brand
     * button be absent, while the header, card, order and customer info, payment info, help dialog
     * and general info must always be supplied.
     */
    data class Content(
        val header: TextUiModel,
        val subStatus: SubStatusTextUiModel?,
        val additionalServicesPosition: AdditionalServicesPosition,
        val bubbles: ImmutableList<BubbleUiModel<BubbleProductParams.Bus>>?,
        val hasBubbleForNonRefundableOrDeadlineExceed: Boolean,
        val informers: ImmutableList<Informer>?,
        val bduiArea: UserSpaceBduiArea,
        val bduiAreaPosition: UserSpaceBduiAreaPosition,
        val card: BusCardUiModel,
        val passengersInfo: BusPassengersInfoUiModel?,
        val luggageUiModel: BusLuggageUiModel?,
        val upsaleUiModel: UpsaleUiModel?,
        val aboutBus: BusInfoUiModel?,
        val aboutOrder: BusOrderInfoUiModel,
        val customerInfo: CustomerUiModel,
        val refundConditions: BusRefundConditionsUiModel?,
        val paymentInfo: PaymentInfoUiModel,
        val dialogContentUiModel: HelpDialogUiModel,
        val orderGeneralInfo: BusOrderGeneralInfo,
        val brandButtonUiModel: BusBrandButtonUiModel?,
        val offlineModeUiModel: OrderOfflineModeBlockUiModel?,
    ) : BusOrderScreenViewState

    /**
     * True only for Content whose offlineModeUiModel is non-null; Loading, Error, and Content with
     * a null offline block all give false.
     */
    val isOfflineMode: Boolean
        get() = (this as? Content)?.offlineModeUiModel != null
}
