/*
 * Assembles the whole bus order screen state from either a loaded BusOrder or an error. build
 * dispatches on the Either: the left side carries the order and goes through buildFromData, and
 * the right side carries a CommonError that is wrapped unchanged into the Error state.
 * buildLoading gives the Loading state on its own. buildFromData hands each domain section to its
 * own injected builder, and a section that is absent from the order leaves its UI field null. The
 * order number from orderInfo is passed into several builders, so the bubble, card, payment and
 * help parts all refer to the same order.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.bdui.UserSpaceBduiArea
import ru.torbetra.user_space.bdui.UserSpaceBduiAreaPosition
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrder
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrderStatus
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.ColoredText
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.presentation.order.avia.model.AdditionalServicesPosition
import ru.torbetra.user_space.presentation.order.avia.model.builders.UpsaleUiModelBuilder
import ru.torbetra.user_space.presentation.order.bus.model.BusOrderGeneralInfo
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenViewState
import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.builders.CustomerUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.builders.OrderOfflineModeUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.builders.SubStatusTextUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.model.HelpDialogUiModel

@ScreenScope
class BusOrderViewStateBuilder @Inject constructor(
    private val brandButtonUiModelBuilder: BusBrandButtonUiModelBuilder,
    private val subStatusTextUiModelBuilder: SubStatusTextUiModelBuilder,
    private val bubbleUiModelBuilder: BusBubbleUiModelBuilder,
    private val cardUiModelBuilder: BusCardUiModelBuilder,
    private val aboutOrderUiModelBuilder: BusOrderInfoUiModelBuilder,
    private val customerUiModelBuilder: CustomerUiModelBuilder,
    private val passengersInfoUiModelBuilder: BusPassengerInfoUiModelBuilder,
    private val refundConditionsUiModelBuilder: BusRefundConditionsUiModelBuilder,
    private val busPaymentInfoUiModelBuilder: BusPaymentInfoUiModelBuilder,
    private val contactsUiModelBuilder: ContactsUiModelBuilder,
    private val luggageUiModelBuilder: BusLuggageUiModelBuilder,
    private val busInfoUiModelBuilder: BusInfoUiModelBuilder,
    private val upsaleUiModelBuilder: UpsaleUiModelBuilder,
    private val offlineModeUiModelBuilder: OrderOfflineModeUiModelBuilder,
) {

    /**
     * In this Either, Left holds the data and Right holds the error, so the two branches cover
     * every case without an else.
     */
    fun build(order: Either<BusOrder, CommonError>): BusOrderScreenViewState {
        return when (order) {
            is Either.Left -> buildFromData(order.value)
            is Either.Right -> buildFromError(order.value)
        }
    }

    /**
     * Needs no input and always returns the same Loading state object.
     */
    fun buildLoading(): BusOrderScreenViewState {
        return BusOrderScreenViewState.Loading
    }

    /**
     * The order number always comes from orderInfo, for the bubble, card, payment info, help
     * dialog, contacts and general info alike. hasOfflineModeData and offlineModeUiModel are both
     * derived from the same offlineModeData, so the flag is true exactly when that model is built.
     */
    private fun buildFromData(
        order: BusOrder,
    ): BusOrderScreenViewState.Content {
        // Nullable sections are mapped with let, so a null source gives a null UI field:
        // sub-status, bubble, passengers, upsale, bus info, refund conditions, support contacts,
        // manage button and offline data. Card, luggage, order info, customer and payment are
        // always passed to their builders, but luggage can still end up null when it has neither
        // an item count nor hand-luggage info. The non-refundable flag is computed even when
        // bubbleInfo is null.
        return BusOrderScreenViewState.Content(
            header = PlainText(order.header),
            subStatus = order.subStatus?.let { status ->
                subStatusTextUiModelBuilder.build(status)
            },
            additionalServicesPosition = buildAdditionalServicesPosition(order.subStatus, order.status),
            bubbles = order.bubbleInfo?.let { bubbleInfo ->
                bubbleUiModelBuilder.build(bubbleInfo, order.orderInfo.orderNumber)
            },
            hasBubbleForNonRefundableOrDeadlineExceed = bubbleUiModelBuilder.buildHasNonRefundableOrDeadlineExceed(order.bubbleInfo),
            informers = order.informers?.toImmutableList(),
            bduiArea = UserSpaceBduiArea.Bus,
            bduiAreaPosition = UserSpaceBduiAreaPosition.UNKNOWN,
            card = cardUiModelBuilder.build(order.card, order.orderInfo.orderNumber),
            passengersInfo = order.passengers?.let { passengers ->
                passengersInfoUiModelBuilder.build(passengers)
            },
            luggageUiModel = luggageUiModelBuilder.build(order.luggage),
            upsaleUiModel = order.upsale?.let { upsale -> upsaleUiModelBuilder.build(upsale) },
            aboutBus = order.busInfo?.let(busInfoUiModelBuilder::build),
            aboutOrder = aboutOrderUiModelBuilder.build(order.orderInfo),
            customerInfo = customerUiModelBuilder.build(order.customerInfo),
            refundConditions = order.refundConditions?.let { refundConditions ->
                refundConditionsUiModelBuilder.build(
                    refundConditions, order.supportContacts
                )
            },
            paymentInfo = busPaymentInfoUiModelBuilder.build(
                paymentInfo = order.paymentInfo,
                orderNumber = order.orderInfo.orderNumber,
                supportContacts = order.supportContacts
            ),
            dialogContentUiModel = HelpDialogUiModel(
                orderNumber = order.orderInfo.orderNumber,
                supportContacts = order.supportContacts?.let { supportContacts ->
                    contactsUiModelBuilder.build(
                        supportContacts, order.orderInfo.orderNumber
                    )
                },
            ),
            orderGeneralInfo = BusOrderGeneralInfo(
                status = order.status,
                orderNumber = order.orderInfo.orderNumber,
                orderPackId = order.orderPackId,
                isOfflineMode = order.offlineModeData != null,
            ),
            brandButtonUiModel = order.manageOrderButtonStatus?.let { status ->
                brandButtonUiModelBuilder.build(status)
            },
            offlineModeUiModel = order.offlineModeData?.let { offlineModeData ->
                offlineModeUiModelBuilder.build(offlineModeData)
            },
        )
    }

    private fun buildAdditionalServicesPosition(
        subStatus: ColoredText?,
        status: BusOrderStatus,
    ): AdditionalServicesPosition {
        // Additional services go above the card only when the order is CANCELLED and its
        // sub-status is of SUCCESS type. A null sub-status makes the safe call yield null, which
        // never equals SUCCESS, so it falls to BELOW_CARD. CANCELLED with any other sub-status
        // type also gives BELOW_CARD, as does every non-cancelled status.
        return if (subStatus?.type == ColoredText.Type.SUCCESS && status == BusOrderStatus.CANCELLED) {
            AdditionalServicesPosition.ABOVE_CARD
        } else {
            AdditionalServicesPosition.BELOW_CARD
        }
    }

    /**
     * The error is passed through as is; no message or mapping is chosen here.
     */
    private fun buildFromError(error: CommonError): BusOrderScreenViewState.Error {
        return BusOrderScreenViewState.Error(error)
    }
}
