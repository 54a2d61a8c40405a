/*
 * Turns a bus order's bubble info into at most two status bubbles for the order screen: a main
 * bubble assembled from several content builders and an optional neutral-colored additional bubble
 * from the text builder. Refund conditions are built once per call and attached to both bubbles.
 * build returns null for finished or unknown orders, and for cancelled orders whose refund type is
 * unknown. Otherwise it returns a list that can be empty when neither bubble has any content.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrderStatus
import ru.torbetra.user_space.presentation.order.general.builders.GeneralPaymentDocumentsUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.model.BubbleContent
import ru.torbetra.user_space.presentation.order.general.model.BubbleInfoParams
import ru.torbetra.user_space.presentation.order.general.model.BubbleProductParams
import ru.torbetra.user_space.presentation.order.general.model.BubbleUiModel
import ru.torbetra.user_space.presentation.order.general.model.SemanticBackgroundColor

@ScreenScope
class BusBubbleUiModelBuilder @Inject constructor(
    private val moneyTransferBubbleContentBuilder: BusBubbleMoneyTransferUiModelBuilder,
    private val textBubbleContentBuilder: BusBubbleTextUiModelBuilder,
    private val howRefundCalculatedUiModelBuilder: BusBubbleHowRefundCalculatedUiModelBuilder,
    private val contactsUiModelBuilder: BusBubbleContactsUiModelBuilder,
    private val documentsUiModelBuilder: GeneralPaymentDocumentsUiModelBuilder,
    private val refundConditionsUiModelBuilder: BusRefundConditionsUiModelBuilder,
) {

    fun build(
        model: BusBubbleInfo,
        orderNumber: String
    ): ImmutableList<BubbleUiModel<BubbleProductParams.Bus>>? {
        // These cases return null rather than an empty list, so they are told apart from the case
        // where both bubbles simply have nothing to show.
        if (model.status == BusOrderStatus.FINISHED ||
            model.status == BusOrderStatus.UNKNOWN ||
            hasCancelledAndInvalidRefund(model)
        ) {
            return null
        }

        val additionalBubble = textBubbleContentBuilder.buildForAdditionalBubble(
            model = model
        )

        // Wraps the single additional item in a one-element list; when the text builder returns
        // null this stays null and the second bubble is skipped.
        val additionalBubbleContent = additionalBubble
            ?.let { persistentListOf(it) }

        // Built once with no open action, and the same value is shared by the main and additional
        // bubbles.
        val conditionsInfo = refundConditionsUiModelBuilder.build(
            model = model.refundInfo.refundConditions,
            supportContacts = null
        ).let { BubbleProductParams.Bus(it) }

        return buildImmutableList {
            val busContent = buildContent(
                model = model,
                orderNumber = orderNumber
            )
            // The main bubble is added only if buildContent produced at least one item; its
            // documents block is present only when paymentDocumentsState is non-null.
            if (busContent.isNotEmpty()) {
                add(
                    BubbleUiModel(
                        busContent,
                        model.paymentDocumentsState
                            ?.let(documentsUiModelBuilder::build),
                        BubbleInfoParams(
                            hasTail = false,
                            backgroundColor = resolveMainBubbleBackgroundColor(model.status)
                        ),
                        conditionsInfo,
                    )
                )
            }
            if (additionalBubbleContent != null) {
                add(
                    BubbleUiModel(
                        additionalBubbleContent,
                        null,
                        BubbleInfoParams(
                            hasTail = false,
                            backgroundColor = SemanticBackgroundColor.NEUTRAL
                        ),
                        conditionsInfo,
                    )
                )
            }
        }
    }

    /**
     * True only for NON_REFUNDABLE or DEADLINE_EXCEEDED; a null model or null refundInfo falls
     * through to false.
     */
    fun buildHasNonRefundableOrDeadlineExceed(model: BusBubbleInfo?): Boolean {
        return when (model?.refundInfo?.type) {
            BusBubbleInfo.RefundInfo.Type.NON_REFUNDABLE,
            BusBubbleInfo.RefundInfo.Type.DEADLINE_EXCEEDED -> true

            else -> false
        }
    }

    /**
     * Items keep a fixed order: money transfer, main text, refund calculation, refund-calculated
     * text, contacts, then the buttons. Any builder that returns null is left out.
     */
    private fun buildContent(
        model: BusBubbleInfo,
        orderNumber: String
    ): ImmutableList<BubbleContent> = buildList<BubbleContent> {
        val moneyTransfer = moneyTransferBubbleContentBuilder.build(model)
        if (moneyTransfer != null) {
            add(moneyTransfer)
        }
        textBubbleContentBuilder.buildForMainBubble(
            model = model,
            orderNumber = orderNumber
        )?.let(::add)
        howRefundCalculatedUiModelBuilder.build(
            model = model
        )?.let(::add)
        textBubbleContentBuilder.buildForMainBubbleRefundCalculated(
            model = model
        )?.let(::add)
        contactsUiModelBuilder.build(
            model = model,
            orderNumber = orderNumber
        )?.let(::add)
        // Both conditions are needed; for example, documents state present but no money transfer
        // block means no documents button.
        if (moneyTransfer != null && model.paymentDocumentsState != null) {
            add(BubbleContent.DocumentsBtn)
        }
        // The new-order button appears only while the order awaits payment.
        if (model.status == BusOrderStatus.AWAITS_PAYMENT) {
            add(BubbleContent.NewOrderBtn)
        }
    }.toImmutableList()

    private fun hasCancelledAndInvalidRefund(model: BusBubbleInfo): Boolean {
        return model.status == BusOrderStatus.CANCELLED &&
                model.refundInfo.type == BusBubbleInfo.RefundInfo.Type.UNKNOWN
    }

    /**
     * Awaiting payment, failed payment and failed cancellation get the negative color; every other
     * status that gets this far, including CANCELLED, uses BRAND_DEEP.
     */
    private fun resolveMainBubbleBackgroundColor(status: BusOrderStatus): SemanticBackgroundColor {
        return if (
            status == BusOrderStatus.AWAITS_PAYMENT ||
            status == BusOrderStatus.PAYMENT_FAILED ||
            status == BusOrderStatus.CANCELLATION_FAILED
        ) {
            SemanticBackgroundColor.NEGATIVE
        } else {
            SemanticBackgroundColor.BRAND_DEEP
        }
    }
}
