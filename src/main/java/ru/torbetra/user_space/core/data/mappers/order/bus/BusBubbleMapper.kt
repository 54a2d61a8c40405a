/*
 * Assembles the bus order bubble from an order pack. It collects the status, per-route and
 * per-passenger flags, refund details, the customer email, the cancellation explanation, support
 * contacts and payment documents. Most parts are delegated to injected mappers. Each list is
 * passed through toNonEmptyListOrNull rather than kept as a plain list.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralPaymentDocumentsMapper
import ru.torbetra.user_space.core.data.mappers.order.general.TutuSupportContactMapper
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.domain.model.order.bus.BusBubbleInfo

@Singleton
class BusBubbleMapper @Inject constructor(
    private val statusMapper: BusOrderStatusMapper,
    private val refundInfoMapper: BusBubbleRefundMapper,
    private val contactMapper: TutuSupportContactMapper,
    private val paymentDocumentsMapper: GeneralPaymentDocumentsMapper,
) {
    /**
     * The cancellation explanation reads the same expectedRefundDateParagraphs that the refund
     * mapper stores as expectedDate, and a null paragraph list stays null. Any contact the contact
     * mapper returns null for is skipped. The email goes through getNonEmptyOrNull.
     */
    fun map(apiModel: BusOrderPackApiModel): BusBubbleInfo = BusBubbleInfo(
        status = statusMapper.map(apiModel.status),
        routes = apiModel.busRoutes
            .map {
                BusBubbleInfo.RouteInfo(
                    isPartlyRefunded = it.isPartlyRefunded,
                )
            }.toNonEmptyListOrNull(),

        passengers = apiModel.voyagers
            .map { BusBubbleInfo.PassengerInfo(hasActiveTickets = it.hasActiveTickets) }
            .toNonEmptyListOrNull(),

        refundInfo = refundInfoMapper.map(apiModel),
        email = apiModel.customer.email.getNonEmptyOrNull(),

        expectedRefundDateParagraphs = apiModel.cancellationInfo
            .refund
            .expectedRefundDateParagraphs
            ?.toNonEmptyListOrNull(),
        supportContacts = apiModel.supportContacts
            .mapNotNull(contactMapper::map)
            .toNonEmptyListOrNull(),
        paymentDocumentsState = paymentDocumentsMapper.mapForBus(apiModel),
    )
}
