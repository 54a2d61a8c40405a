/*
 * Assembles the full avia order bubble. It returns nothing for finished or unknown orders, and for
 * confirmed orders without refund info. Otherwise it combines content from the money-transfer and
 * text builders, optional payment documents, and a background colour. Content order is money
 * transfer, then text, then a documents button, then a new-order button for orders awaiting
 * payment. Urgent cases get the negative background.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.bubble

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus
import ru.torbetra.user_space.presentation.order.general.builders.GeneralPaymentDocumentsUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.model.BubbleContent
import ru.torbetra.user_space.presentation.order.general.model.BubbleInfoParams
import ru.torbetra.user_space.presentation.order.general.model.BubbleProductParams
import ru.torbetra.user_space.presentation.order.general.model.BubbleUiModel
import ru.torbetra.user_space.presentation.order.general.model.SemanticBackgroundColor

@ScreenScope
class AviaBubbleUiModelBuilder @Inject constructor(
    private val moneyTransferBubbleContentBuilder: AviaBubbleMoneyTransferUiModelBuilder,
    private val textBubbleContentBuilder: AviaBubbleTextUiModelBuilder,
    private val documentsUiModelBuilder: GeneralPaymentDocumentsUiModelBuilder,
) {

    fun build(model: AviaBubbleInfo): BubbleUiModel<BubbleProductParams.Avia>? {
        // Visibility is checked first, so a hidden bubble never calls the content or documents
        // builders.
        return if (!model.isVisible()) {
            null
        } else {
            BubbleUiModel(
                contentList = buildContent(model),
                documents = model.paymentDocumentsState?.let { paymentDocumentsState ->
                    documentsUiModelBuilder.build(paymentDocumentsState)
                },
                params = BubbleInfoParams(
                    hasTail = false,
                    backgroundColor = if (isImportantMessage(model)) {
                        SemanticBackgroundColor.NEGATIVE
                    } else {
                        SemanticBackgroundColor.BRAND_DEEP
                    },
                ),
                productParams = BubbleProductParams.Avia,
            )
        }
    }

    private fun buildContent(model: AviaBubbleInfo): ImmutableList<BubbleContent> {
        val moveTiBubbleItem = moneyTransferBubbleContentBuilder.build(model)
        val textBubbleContent = textBubbleContentBuilder.build(model)

        // Items are added in a fixed order, and every builder result that is null is skipped.
        return buildList {
            moveTiBubbleItem?.let { add(it) }

            textBubbleContent?.let { add(it) }

            // The documents button needs both a money-transfer block and payment documents. A
            // cancelled order with a booking price has no transfer block, so it shows no button
            // even when documents exist.
            moveTiBubbleItem?.let {
                if (model.paymentDocumentsState != null) {
                    add(BubbleContent.DocumentsBtn)
                }
            }

            // For AWAITS_PAYMENT the transfer builder returns null, so the content is the
            // awaits-payment text followed by NewOrderBtn.
            if (model.status == AviaOrderStatus.AWAITS_PAYMENT) {
                add(BubbleContent.NewOrderBtn)
            }
        }.toImmutableList()
    }

    private fun AviaBubbleInfo.isVisible(): Boolean {
        return when (this.status) {
            AviaOrderStatus.FINISHED,
            AviaOrderStatus.UNKNOWN -> false

            // Hiding a confirmed order without refund info avoids an empty bubble, because both
            // child builders return null in that case.
            AviaOrderStatus.CONFIRMED -> this.refundInfo != null

            AviaOrderStatus.BOOKED,
            AviaOrderStatus.CANCELLED,
            AviaOrderStatus.CHANGING,
            AviaOrderStatus.CANCELLING,
            AviaOrderStatus.REVOKED,
            AviaOrderStatus.CONFIRMING,
            AviaOrderStatus.AWAITS_PAYMENT,
            AviaOrderStatus.PAYMENT_FAILED ->
                true
        }
    }

    /**
     * Returns true for a cancelled order with a booking price, for awaiting payment and for
     * payment failed. A cancelled order without a booking price keeps BRAND_DEEP.
     */
    private fun isImportantMessage(model: AviaBubbleInfo): Boolean {
        return (model.bookingInfo?.price != null && model.status == AviaOrderStatus.CANCELLED) ||
            model.status == AviaOrderStatus.AWAITS_PAYMENT ||
            model.status == AviaOrderStatus.PAYMENT_FAILED
    }
}
