/*
 * Turns a bus order's bubble info into ready-to-show text lists for the main and additional
 * bubbles of the order screen. buildForMainBubble picks one private builder per order status, and
 * each builder returns null when the field it needs is absent, so the caller can hide the bubble.
 * Refund wording comes from one of two sources: the fee duration until departure, formatted by the
 * duration formatter, or else a fixed refund percentage. Expected refund date paragraphs are added
 * as plain text. The injected refund-calculation builder is consulted only for whether it yields a
 * model, which decides which bubble gets those paragraphs; no state is kept between calls.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import org.threeten.bp.Duration

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons
import ru.torbetra.user_space.core.domain.model.order.bus.BusBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.bus.BusBubbleInfo.RefundInfo
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrderStatus
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.general.formatters.CaseOfTimeUnits
import ru.torbetra.user_space.presentation.order.general.formatters.DaysHoursMinutesDurationFormatter
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.presentation.order.general.model.BubbleContent
import ru.torbetra.user_space.ui.R

/**
 * Билдер текста в баблах
 */
@ScreenScope
class BusBubbleTextUiModelBuilder @Inject constructor(
    private val daysHoursMinutesDurationFormatter: DaysHoursMinutesDurationFormatter,
    private val dateTimeFormatter: OrderDateTimeFormatter,
    private val howRefundCalculatedUiModelBuilder: BusBubbleHowRefundCalculatedUiModelBuilder,
) {

    /**
     * Dispatches on order status. orderNumber is used only for CANCELLATION_FAILED, which always
     * yields a bubble. UNKNOWN and FINISHED never get a main bubble.
     */
    fun buildForMainBubble(model: BusBubbleInfo, orderNumber: String): BubbleContent.Text? =
        when (model.status) {
            BusOrderStatus.CONFIRMED -> buildForConfirmed(model)
            BusOrderStatus.CONFIRMING -> buildForConfirming(model)
            BusOrderStatus.CANCELLING -> buildForCancelling(model)
            BusOrderStatus.AWAITS_PAYMENT -> buildForAwaitsPayment(model)
            BusOrderStatus.PAYMENT_FAILED -> buildForPaymentFailed(model)
            BusOrderStatus.CANCELLED -> buildForCancelled(model)
            BusOrderStatus.CANCELLATION_FAILED -> buildForCancellationFailed(orderNumber)
            BusOrderStatus.UNKNOWN, BusOrderStatus.FINISHED -> null
        }

    /**
     * The refund-calculation model is built only to check that it exists and is then discarded.
     * buildForConfirmed adds the paragraphs only when that builder returns null, so for a
     * confirmed order the expected refund date paragraphs appear in just one of the two bubbles.
     */
    fun buildForMainBubbleRefundCalculated(model: BusBubbleInfo): BubbleContent.Text? {
        val howRefundCalculatedUiModel = howRefundCalculatedUiModelBuilder.build(model)
        return if (howRefundCalculatedUiModel != null) {
            handleRefundsIfExists(model)
        } else null
    }

    /**
     * CANCELLING and CONFIRMED share one fixed text with an overriding ticket icon. Every other
     * status gets no additional bubble.
     */
    fun buildForAdditionalBubble(model: BusBubbleInfo): BubbleContent.Text? =
        if (model.status == BusOrderStatus.CANCELLING || model.status == BusOrderStatus.CONFIRMED) {
            BubbleContent.Text(
                values = persistentListOf(
                    TextResource(R.string.ussn_bus_bubble_additional_bubble_text),
                ),
                iconLabel = Icons.ticket_flash,
            )
        } else {
            null
        }

    @Suppress("ReturnCount")
    private fun buildForConfirmed(model: BusBubbleInfo): BubbleContent.Text? {
        // Only confirmed orders with an inactive passenger or an active route get refund text.
        // Otherwise a confirmed order has no main bubble.
        if (hasInactivePassengersOrPartialRefunds(model)) {
            val refundInfo = model.refundInfo
            val text: MutableList<TextUiModel> = mutableListOf()
            // The refund rule line is added first and unconditionally, so the list is never empty
            // and toNonEmptyListOrNull below always returns a value.
            text.add(refundCalculatedTimeOrPercent(refundInfo))
            // Skipped when the refund-calculation builder has a model, because
            // buildForMainBubbleRefundCalculated then shows these paragraphs instead.
            if (howRefundCalculatedUiModelBuilder.build(model) == null) {
                refundInfo.expectedRefundDateParagraphs?.forEach {
                    text.add(PlainText(it))
                }
            }
            return text.toNonEmptyListOrNull()?.let {
                BubbleContent.Text(values = it.toImmutableList())
            }
        }
        return null
    }

    /**
     * The customer email is the string's format argument. Without an email there is no bubble.
     */
    private fun buildForConfirming(model: BusBubbleInfo): BubbleContent.Text? =
        model.email?.value?.let { email ->
            BubbleContent.Text(
                values = persistentListOf(
                    TextResource(
                        R.string.ussn_bus_bubble_confirming_text,
                        email,
                    )
                ),
            )
        }

    /**
     * Like the confirming case, this needs an email. The second, argument-free line is shown only
     * together with the first.
     */
    private fun buildForCancelling(model: BusBubbleInfo): BubbleContent.Text? =
        model.email?.value?.let { email ->
            BubbleContent.Text(
                values = persistentListOf(
                    TextResource(
                        R.string.ussn_bus_bubble_cancelling_main_text,
                        email,
                    ),
                    TextResource(R.string.ussn_bus_bubble_cancelling_additional_text),
                )
            )
        }

    /**
     * Without an auto-cancellation time there is nothing to show. The date (without year) is
     * passed before the time, while buildForPaymentFailed passes them the other way round, so each
     * argument order is tied to its own string resource.
     */
    private fun buildForAwaitsPayment(model: BusBubbleInfo): BubbleContent.Text? =
        model.refundInfo.cancelledAutoAt?.let { cancellationTime ->
            BubbleContent.Text(
                values = persistentListOf(
                    TextResource(
                        R.string.ussn_bus_bubble_awaits_payment_text,
                        dateTimeFormatter.format(cancellationTime, OrderDateTimeFormat.SIMPLE_DATE_WITHOUT_YEAR),
                        dateTimeFormatter.format(cancellationTime, OrderDateTimeFormat.SIMPLE_TIME),
                    ),
                    TextResource(R.string.ussn_bus_bubble_awaits_payment_text_cannot_continue),
                    TextResource(R.string.ussn_bus_bubble_awaits_payment_text_new_order),
                )
            )
        }

    /**
     * Uses the same auto-cancellation moment as the awaiting-payment text, formatted twice with
     * time first and date second.
     */
    private fun buildForPaymentFailed(model: BusBubbleInfo): BubbleContent.Text? =
        model.refundInfo.cancelledAutoAt?.let { cancellationTime ->
            BubbleContent.Text(
                values = persistentListOf(
                    TextResource(
                        R.string.ussn_bus_bubble_payment_failed_text,
                        dateTimeFormatter.format(cancellationTime, OrderDateTimeFormat.SIMPLE_TIME),
                        dateTimeFormatter.format(cancellationTime, OrderDateTimeFormat.SIMPLE_DATE_WITHOUT_YEAR),
                    ),
                )
            )
        }

    @Suppress("ReturnCount")
    private fun buildForCancelled(model: BusBubbleInfo): BubbleContent.Text? {
        val refundInfo = model.refundInfo
        // NON_REFUNDABLE and DEADLINE_EXCEEDED share one text. FULL and UNKNOWN give no bubble.
        return when (refundInfo.type) {
            RefundInfo.Type.PARTIAL -> {
                // Makes the same choice as refundCalculatedTimeOrPercent: the duration-based text
                // when the fee duration is known, otherwise the percentage text.
                val refundText = refundInfo.cancellationFeeTimeUntilDepartureMs
                    ?.let { buildCancelledPartialText(it) }
                    ?: TextResource(R.string.ussn_bus_bubble_cancelled_partial_sum_text, refundInfo.refundPercentage)
                BubbleContent.Text(values = persistentListOf(refundText))
            }
            RefundInfo.Type.NON_REFUNDABLE, RefundInfo.Type.DEADLINE_EXCEEDED ->
                BubbleContent.Text(values = persistentListOf(TextResource(R.string.ussn_bus_bubble_non_refundable_text)))
            RefundInfo.Type.FULL, RefundInfo.Type.UNKNOWN -> null
        }
    }

    private fun buildForCancellationFailed(orderNumber: String) =
        BubbleContent.Text(
            values = persistentListOf(
                TextResource(
                    R.string.ussn_bus_bubble_support_contacts_info_text,
                    orderNumber,
                ),
            ),
        )

    /**
     * Returns null when there are no expected refund date paragraphs. Otherwise each paragraph
     * becomes a PlainText, keeping its order.
     */
    private fun handleRefundsIfExists(model: BusBubbleInfo): BubbleContent.Text? =
        model.refundInfo.expectedRefundDateParagraphs?.let { handleRefund(it) }

    private fun handleRefund(expectedRefundDateParagraphs: NonEmptyList<String>) =
        BubbleContent.Text(values = immutableListBuilder<TextUiModel>().apply {
            expectedRefundDateParagraphs.forEach { add(PlainText(it)) }
        }.build())

    /**
     * Null passenger or route lists count as false. The route check looks for any active route,
     * and either condition alone is enough.
     */
    private fun hasInactivePassengersOrPartialRefunds(info: BusBubbleInfo): Boolean {
        val hasInactivePassengers = info.passengers?.any { !it.hasActiveTickets } ?: false
        val hasPartialRefund = info.routes?.any { it.isPartlyRefunded } ?: false
        return hasInactivePassengers || hasPartialRefund
    }

    /**
     * @return когда есть время [BusBubbleInfo.RefundInfo.cancellationFeeTimeUntilDepartureMs] -
     * текст про время до отправления,
     * иначе про фиксированный процент [BusBubbleInfo.RefundInfo.refundPercentage]
     */
    private fun refundCalculatedTimeOrPercent(refundInfo: RefundInfo): TextUiModel =
        refundInfo.cancellationFeeTimeUntilDepartureMs
            ?.let { buildCancelledPartialText(it) }
            ?: TextResource(R.string.ussn_bus_bubble_cancelled_partial_sum_text, refundInfo.refundPercentage)

    /**
     * Builds one composite sentence from a fixed leading phrase, the duration and a fixed closing
     * phrase, joined by whitespace separators. DaysHoursMinutesDurationFormatter writes the
     * duration with full unit names in the genitive case.
     */
    private fun buildCancelledPartialText(cancellationTime: Duration): TextUiModel {
        return CompositeText(
            TextResource(R.string.ussn_bus_bubble_cancelled_partial_time_text),
            UserSpaceDefaultTextModels.whitespaceSeparator,
            daysHoursMinutesDurationFormatter.format(
                duration = cancellationTime,
                timeUnitsLengthFormat = DaysHoursMinutesDurationFormatter.TimeUnitsLengthFormat.Full(CaseOfTimeUnits.GENITIVE),
            ),
            UserSpaceDefaultTextModels.whitespaceSeparator,
            TextResource(R.string.ussn_bus_bubble_cancelled_partial_time_before_start_text),
        )
    }
}
