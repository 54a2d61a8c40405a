/*
 * Decides which buttons an air-order card shows, from the raw status string, the voyagers, the
 * split parts of the trip and whether an invoice can be saved. The status is mapped to
 * AviaOrderStatus first, and the document counts and segment flags are computed once. A when over
 * the status then fixes the button order for each status. Small helpers return a Button or null,
 * and listOfNotNull drops the options that don't apply. The result is null for UNKNOWN, and for
 * BOOKED when no invoice button is made.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaSegmentApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaSplitApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaVoyagerApiModel
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.CardAvailableOptions

@Singleton
class AviaAvailableOptionsMapper @Inject constructor(
    private val orderStatusMapper: AviaOrderStatusMapper
) {

    fun map(
        status: String,
        voyagers: List<AviaVoyagerApiModel>,
        listAviaSplitApiModel: List<AviaSplitApiModel>,
        isInvoiceAvailable: Boolean
    ): CardAvailableOptions<Button.AviaButton>? {
        val orderStatus = orderStatusMapper.map(status)

        // The counts are summed over all voyagers, so voyagers holding 1 and 2 itinerary tickets
        // give 3. Only whether a count is above zero affects the buttons.
        val numberOfItineraryTickets = voyagers.sumOf { it.itineraryTickets.size }
        val numberOfVouchers = voyagers.sumOf { it.vouchers.size }
        // Segments from every split are joined into one list, so the checks below see the whole
        // trip. With no splits the list is empty and both flags are false.
        val segments = mutableListOf<AviaSegmentApiModel>().apply {
            listAviaSplitApiModel.forEach { split ->
                addAll(split.segments)
            }
        }
        // Online check-in counts as available if at least one segment has a non-null registration
        // link.
        val isOnlineCheckInAvailable: Boolean = segments
            .mapNotNull { segment ->
                segment.onlineRegistrationLink
            }
            .any()
        // One charter segment is enough to treat the whole order as charter, and only that lets
        // the voucher button appear.
        val isCharter = segments.any { segment ->
            segment.isCharter
        }

        // The when covers every AviaOrderStatus value, so a new value in that enum needs a branch
        // here.
        return when(orderStatus) {
            AviaOrderStatus.CONFIRMED,
            AviaOrderStatus.CHANGING -> {
                // Only CONFIRMED and CHANGING orders get the online check-in button, and it always
                // comes last.
                val buttons = listOfNotNull(
                    createSaveInvoiceBtnOrNull(isInvoiceAvailable),
                    createSaveItineraryTicketBtn(numberOfItineraryTickets),
                    createSaveVoucherBtnOrNull(isCharter, numberOfVouchers),
                    createOnlineCheckInBtnOrNull(isOnlineCheckInAvailable),
                ).toImmutableList()
                CardAvailableOptions(buttons)
            }
            // CONFIRMING and CANCELLING build the same list as CONFIRMED without online check-in.
            AviaOrderStatus.CONFIRMING -> {
                val buttons = listOfNotNull(
                    createSaveInvoiceBtnOrNull(isInvoiceAvailable),
                    createSaveItineraryTicketBtn(numberOfItineraryTickets),
                    createSaveVoucherBtnOrNull(isCharter, numberOfVouchers),
                ).toImmutableList()
                CardAvailableOptions(buttons)
            }
            AviaOrderStatus.CANCELLING -> {
                val buttons = listOfNotNull(
                    createSaveInvoiceBtnOrNull(isInvoiceAvailable),
                    createSaveItineraryTicketBtn(numberOfItineraryTickets),
                    createSaveVoucherBtnOrNull(isCharter, numberOfVouchers),
                ).toImmutableList()
                CardAvailableOptions(buttons)
            }
            // Book-again comes first here, and the ticket and voucher buttons get false, so they
            // are not primary.
            AviaOrderStatus.FINISHED,
            AviaOrderStatus.REVOKED -> CardAvailableOptions(
                listButtons = listOfNotNull(
                    createBookAgainBtn(),
                    createSaveInvoiceBtnOrNull(isInvoiceAvailable),
                    createSaveItineraryTicketBtn(numberOfItineraryTickets, false),
                    createSaveVoucherBtnOrNull(isCharter, numberOfVouchers, false)
                ).toImmutableList()
            )
            // No document buttons here, and book-again is never null, so the card always has at
            // least one button.
            AviaOrderStatus.CANCELLED,
            AviaOrderStatus.PAYMENT_FAILED,
            AviaOrderStatus.AWAITS_PAYMENT -> CardAvailableOptions(
                listButtons = listOfNotNull(
                    createBookAgainBtn(),
                    createSaveInvoiceBtnOrNull(isInvoiceAvailable)
                ).toImmutableList()
            )
            // The only possible button is the invoice. If no invoice is available the list is
            // empty, takeIf gives null, and null is returned instead of an empty options object.
            AviaOrderStatus.BOOKED -> {
                listOfNotNull(
                    createSaveInvoiceBtnOrNull(isInvoiceAvailable)
                )
                    .takeIf(List<Button<Button.AviaButton>>::isNotEmpty)
                    ?.toImmutableList()
                    ?.let(::CardAvailableOptions)
            }
            AviaOrderStatus.UNKNOWN -> null
        }
    }

    /**
     * This helper never returns null. With zero tickets the button is shown disabled, not hidden:
     * a count of 0 gives isEnabled false.
     */
    private fun createSaveItineraryTicketBtn(
        numberOfItineraryTickets: Int,
        isPrimary: Boolean = true
    ): Button<Button.AviaButton> {
        return Button(
            type = Button.AviaButton.SAVE_ITINERARY_TICKET,
            isEnabled = numberOfItineraryTickets > 0,
            isPrimary = isPrimary
        )
    }

    /**
     * Non-charter orders get null, so there is no button. Charter orders get the button, disabled
     * when the voucher count is 0.
     */
    private fun createSaveVoucherBtnOrNull(
        isCharter: Boolean,
        numberOfVouchers: Int,
        isPrimary: Boolean = true
    ): Button<Button.AviaButton>? {
        return if (isCharter) {
            Button(
                type = Button.AviaButton.SAVE_VOUCHER,
                isEnabled = numberOfVouchers > 0,
                isPrimary = isPrimary
            )
        } else {
            null
        }
    }

    /**
     * Only the id is passed, so the enabled and primary state come from Button's defaults.
     */
    private fun createOnlineCheckInBtnOrNull(
        isOnlineCheckInAvailable: Boolean
    ): Button<Button.AviaButton>? {
        return if (isOnlineCheckInAvailable) {
            Button(
                type = Button.AviaButton.ONLINE_CHECK_IN
            )
        } else {
            null
        }
    }

    /**
     * Like the check-in helper, this relies on Button's defaults for enabled and primary state.
     */
    private fun createSaveInvoiceBtnOrNull(
        isInvoiceAvailable: Boolean
    ): Button<Button.AviaButton>? {
        return if (isInvoiceAvailable) {
            Button(
                type = Button.AviaButton.SAVE_INVOICE
            )
        } else {
            null
        }
    }

    /**
     * Never null, so every branch that calls it produces at least one button.
     */
    private fun createBookAgainBtn(): Button<Button.AviaButton> {
        return Button(
            type = Button.AviaButton.BOOK_AGAIN
        )
    }
}
