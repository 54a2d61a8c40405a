/*
 * Chooses the action buttons a bus order card shows, based on the order's status. The status
 * string is mapped to a BusOrderStatus, and the documents and route are reduced to two flags. Each
 * status branch then builds its own list from three private button factories, and listOfNotNull
 * drops a missing contact button.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusRouteApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.DocumentApiModel
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrderStatus
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.CardAvailableOptions

@Singleton
class BusAvailableOptionsMapper @Inject constructor(
    private val orderStatusMapper: BusOrderStatusMapper,
) {

    fun map(
        status: String,
        documents: List<DocumentApiModel>,
        route: BusRouteApiModel
    ): CardAvailableOptions<Button.BusButton>? {
        val orderStatus = orderStatusMapper.map(status)
        // Only a document of type "voucher" enables saving tickets; other document types are
        // ignored.
        val hasVoucher = documents.any { it.type == "voucher" }
        // Contact can appear only if at least one segment names a carrier, so an empty segment
        // list means no contact button.
        val hasCarrierInfo = route.segments.any { it.carrier != null }

        return when (orderStatus) {
            BusOrderStatus.CONFIRMED -> CardAvailableOptions(listOfNotNull(
                createSaveTicketsBtn(hasVoucher),
                createContactBtnOrNull(hasCarrierInfo),
            ).toImmutableList())

            // While an order is confirming, Save tickets is shown but disabled even if a voucher
            // already exists.
            BusOrderStatus.CONFIRMING -> CardAvailableOptions(listOfNotNull(
                createSaveTicketsBtn(hasVoucher, alwaysDisable = true),
                createContactBtnOrNull(hasCarrierInfo),
            ).toImmutableList())

            // Book again comes first here, and the remaining buttons are passed isPrimary = false.
            BusOrderStatus.FINISHED -> CardAvailableOptions(listOfNotNull(
                createBookAgainBtn(),
                createSaveTicketsBtn(hasVoucher, isPrimary = false),
                createContactBtnOrNull(hasCarrierInfo, isPrimary = false),
            ).toImmutableList())

            BusOrderStatus.CANCELLING -> CardAvailableOptions(listOfNotNull(
                createSaveTicketsBtn(hasVoucher),
                createContactBtnOrNull(hasCarrierInfo),
            ).toImmutableList())

            // A cancelled order offers no contact button, whatever the carrier info says.
            BusOrderStatus.CANCELLED -> CardAvailableOptions(listOfNotNull(
                createBookAgainBtn(),
                createSaveTicketsBtn(hasVoucher, isPrimary = false),
            ).toImmutableList())

            // Unpaid orders and orders whose payment failed get only Book again, with no ticket or
            // contact options.
            BusOrderStatus.PAYMENT_FAILED, BusOrderStatus.AWAITS_PAYMENT -> CardAvailableOptions(listOfNotNull(
                createBookAgainBtn()
            ).toImmutableList())

            BusOrderStatus.CANCELLATION_FAILED -> CardAvailableOptions(listOfNotNull(
                createSaveTicketsBtn(hasVoucher),
                createContactBtnOrNull(hasCarrierInfo),
            ).toImmutableList())

            // An unrecognised status yields no options object at all, rather than an empty one.
            BusOrderStatus.UNKNOWN -> null
        }
    }

    /**
     * The button is enabled only when a voucher exists and alwaysDisable is false. For example,
     * hasVoucher true with alwaysDisable true still gives a disabled button.
     */
    private fun createSaveTicketsBtn(
        hasVoucher: Boolean,
        isPrimary: Boolean = true,
        alwaysDisable: Boolean = false,
    ) = Button(
        type = Button.BusButton.SAVE_TICKETS,
        isEnabled = !alwaysDisable && hasVoucher,
        isPrimary = isPrimary
    )

    /**
     * Returns null when no carrier is known, and the callers' listOfNotNull then removes it.
     */
    private fun createContactBtnOrNull(
        hasCarrierInfo: Boolean,
        isPrimary: Boolean = true,
    ): Button<Button.BusButton>? = if (hasCarrierInfo) {
        Button(
            type = Button.BusButton.CONTACT,
            isPrimary = isPrimary
        )
    } else {
        null
    }

    /**
     * Relies on Button's own defaults for the enabled and primary state.
     */
    private fun createBookAgainBtn() = Button(Button.BusButton.BOOK_AGAIN)
}
