/*
 * Turns a loaded avia order, or the error from loading it, into the screen's view state. build
 * picks the branch from the Either: the left value is an AviaOrder mapped section by section into
 * a Content state through the injected builders, and the right value is a CommonError wrapped
 * unchanged in an Error state. buildLoading needs no input and can be shown before any result
 * arrives. The class keeps no state of its own between calls, so builds can be repeated and come
 * in any order.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.bdui.UserSpaceBduiArea
import ru.torbetra.user_space.bdui.UserSpaceBduiAreaPosition
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrder
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.presentation.order.avia.model.AviaOrderGeneralInfo
import ru.torbetra.user_space.presentation.order.avia.model.builders.bubble.AviaBubbleUiModelBuilder
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaCardUiModelBuilder
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenViewState
import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.builders.CustomerUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.builders.OrderOfflineModeUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.builders.SubStatusTextUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.model.HelpDialogUiModel

/**
 * Each injected builder produces one section of the Content state; none of them is called on the
 * loading or error paths.
 */
@ScreenScope
class AviaOrderViewStateBuilder @Inject constructor(
    private val routeCardUiModelBuilder: AviaCardUiModelBuilder,
    private val passengersInfoUiModelBuilder: AviaPassengersInfoUiModelBuilder,
    private val upsaleUiModelBuilder: UpsaleUiModelBuilder,
    private val paymentInfoUiModelBuilder: AviaPaymentInfoUiModelBuilder,
    private val contactsUiModelBuilder: ContactsUiModelBuilder,
    private val fullRefundGuaranteeUiModelBuilder: AviaFullRefundGuaranteeUiModelBuilder,
    private val extraLuggageUiModelBuilder: AviaExtraLuggageUiModelBuilder,
    private val orderInfoUiModelBuilder: AviaOrderInfoUiModelBuilder,
    private val customerUiModelBuilder: CustomerUiModelBuilder,
    private val brandButtonUiModelBuilder: AviaBrandButtonUiModelBuilder,
    private val bubbleUiModelBuilder: AviaBubbleUiModelBuilder,
    private val subStatusTextUiModelBuilder: SubStatusTextUiModelBuilder,
    private val servicesPositionUiModelBuilder: AviaAdditionalServicesPositionUiModelBuilder,
    private val manageOrderScreenUiModelBuilder: AviaManageOrderScreenUiModelBuilder,
    private val offlineModeUiModelBuilder: OrderOfflineModeUiModelBuilder
) {

    /**
     * Returns the single Loading object, so every call yields the same value whatever was built
     * before.
     */
    fun buildLoading(): AviaOrderScreenViewState = AviaOrderScreenViewState.Loading

    /**
     * Left carries the successful order and Right the failure; the when covers both Either
     * subclasses, so no fallback branch is needed.
     */
    fun build(result: Either<AviaOrder, CommonError>): AviaOrderScreenViewState = when (result) {
        is Either.Left -> buildFromData(result.value)
        is Either.Right -> buildFromError(result.value)
    }

    /**
     * Optional parts of the order go through ?.let, so a null field gives a null section and its
     * builder is never called, while header, position, route cells, payment, order info, customer,
     * manage screen and general info are always built. Upsales keep their order in an immutable
     * list, and an empty upsales list gives an empty list, not null. areaPosition is always
     * UNKNOWN. isNonRefundable falls back to false when there is no current payment: a null
     * currentPayment gives false, and a payment with isNonRefundable true gives true.
     */
    private fun buildFromData(order: AviaOrder): AviaOrderScreenViewState = AviaOrderScreenViewState.Content(
        header = PlainText(order.header),
        subStatus = order.subStatus?.let(subStatusTextUiModelBuilder::build),
        additionalServicesPosition = servicesPositionUiModelBuilder.build(order.orderStatus, order.subStatus),
        bubble = order.bubbleInfo?.let(bubbleUiModelBuilder::build),
        informers = order.informers?.toImmutableList(),
        bduiArea = UserSpaceBduiArea.Avia,
        bduiAreaPosition = UserSpaceBduiAreaPosition.UNKNOWN,
        routeInfos = routeCardUiModelBuilder.build(order),
        passengersInfo = order.passengers?.let(passengersInfoUiModelBuilder::build),
        upsalesUiModel = order.upsales?.let { upsales ->
            upsales.mapTo(immutableListBuilder()) { upsaleUiModelBuilder.build(it) }.build()
        },
        paymentInfo = paymentInfoUiModelBuilder.build(order.paymentInfo),
        helpDialogUiModel = HelpDialogUiModel(
            orderNumber = order.orderNumber,
            supportContacts = order.supportContacts?.let(contactsUiModelBuilder::buildAviaContacts)
        ),
        fullRefundGuarantee = order.fullRefundGuarantee?.let(fullRefundGuaranteeUiModelBuilder::build),
        extraLuggage = order.extraLuggage?.let(extraLuggageUiModelBuilder::build),
        aboutOrder = orderInfoUiModelBuilder.build(order.orderInfo),
        customerInfo = customerUiModelBuilder.build(order.customerInfo),
        brandButtonUiModel = order.manageOrderButtonStatus?.let(brandButtonUiModelBuilder::build),
        manageOrderScreenUiModel = manageOrderScreenUiModelBuilder.build(order.availableActionsInfo),
        orderGeneralInfo = AviaOrderGeneralInfo(
            status = order.orderStatus,
            orderNumber = order.orderNumber,
            orderPackId = order.orderPackId,
            isOfflineMode = order.isOfflineMode
        ),
        isNonRefundable = order.paymentInfo.currentPayment?.isNonRefundable ?: false,
        offlineModeUiModel = order.offlineModeData?.let(offlineModeUiModelBuilder::build)
    )

    /**
     * The error is passed through as is, with no mapping to a message here.
     */
    private fun buildFromError(error: CommonError): AviaOrderScreenViewState = AviaOrderScreenViewState.Error(error)

}
