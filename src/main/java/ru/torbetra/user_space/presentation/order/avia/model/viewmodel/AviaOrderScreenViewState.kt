/*
 * Models the avia order screen as exactly one of three states: a loaded order, a failure carrying
 * a CommonError, or loading. Content gathers every UI model the screen draws in one immutable
 * snapshot, so a new screen state means building a new instance rather than mutating fields. The
 * nullable fields may be absent independently of one another. isOfflineMode is declared on the
 * interface so callers can ask about offline mode without first matching the concrete state.
 */
package ru.torbetra.user_space.presentation.order.avia.model.viewmodel

import kotlin.jvm.JvmInline

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.bdui.UserSpaceBduiArea
import ru.torbetra.user_space.bdui.UserSpaceBduiAreaPosition
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.presentation.order.avia.model.AdditionalServicesPosition
import ru.torbetra.user_space.presentation.order.avia.model.AviaBrandButtonUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaCardUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaExtraLuggageUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaFullRefundGuaranteeUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaManageOrderScreenUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaOrderGeneralInfo
import ru.torbetra.user_space.presentation.order.avia.model.AviaOrderInfoUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaPassengersInfoUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleUiModel
import ru.torbetra.user_space.presentation.order.general.model.BubbleProductParams
import ru.torbetra.user_space.presentation.order.general.model.BubbleUiModel
import ru.torbetra.user_space.presentation.order.general.model.CustomerUiModel
import ru.torbetra.user_space.presentation.order.general.model.HelpDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.OrderOfflineModeBlockUiModel
import ru.torbetra.user_space.presentation.order.general.model.PaymentInfoUiModel
import ru.torbetra.user_space.presentation.order.general.model.SubStatusTextUiModel

/**
 * Being sealed, every implementation is known to the compiler, so a when over the state needs no
 * else branch and fails to compile if a new state is added without handling it.
 */
sealed interface AviaOrderScreenViewState {

    /**
     * Equality and copy come from the data class, so two snapshots with equal fields compare
     * equal.
     */
    data class Content(
        val header: TextUiModel,
        val subStatus: SubStatusTextUiModel?,
        val additionalServicesPosition: AdditionalServicesPosition,
        val bubble: BubbleUiModel<BubbleProductParams.Avia>?,
        val informers: ImmutableList<Informer>?,
        val bduiArea: UserSpaceBduiArea,
        val bduiAreaPosition: UserSpaceBduiAreaPosition,
        val routeInfos: ImmutableList<AviaCardUiModel>,
        val passengersInfo: AviaPassengersInfoUiModel?,
        val upsalesUiModel: ImmutableList<UpsaleUiModel>?,
        val paymentInfo: PaymentInfoUiModel,
        val helpDialogUiModel: HelpDialogUiModel,
        val fullRefundGuarantee: AviaFullRefundGuaranteeUiModel?,
        val extraLuggage: AviaExtraLuggageUiModel?,
        val aboutOrder: AviaOrderInfoUiModel,
        val customerInfo: CustomerUiModel,
        val brandButtonUiModel: AviaBrandButtonUiModel?,
        val manageOrderScreenUiModel: AviaManageOrderScreenUiModel,
        val orderGeneralInfo: AviaOrderGeneralInfo,
        val isNonRefundable: Boolean,
        val offlineModeUiModel: OrderOfflineModeBlockUiModel?,
    ) : AviaOrderScreenViewState

    /**
     * When held as AviaOrderScreenViewState this value class is boxed, so the inline form only
     * avoids allocation where Error is used by its own type.
     */
    @JvmInline
    value class Error(
        val errorType: CommonError,
    ) : AviaOrderScreenViewState

    /**
     * A single instance whose toString prints its name.
     */
    data object Loading : AviaOrderScreenViewState

    /**
     * Only Content can be offline, and only when offlineModeUiModel is non-null; Error and Loading
     * always give false, and the smart cast from the is check makes the field readable.
     */
    fun isOfflineMode() = this is Content && offlineModeUiModel != null
}
