/*
 * Maps a meta order's payment API model to the domain payment.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.order.PaymentApiModel
import ru.torbetra.checkout.core.domain.models.order.Payment
import ru.torbetra.foundation.formatters.ZonedDateTimeParser

/**
 * Holds only the parser and the price mapper, so it is safe to reuse across payments.
 */
class PaymentMapper @Inject constructor(
    private val zonedDateTimeParser: ZonedDateTimeParser,
    private val priceMapper: PriceMapper,
) {

    /**
     * The amount is required and is always mapped. createdAt is optional: it is parsed only when
     * present and becomes null otherwise.
     */
    fun map(apiModel: PaymentApiModel): Payment {
        return Payment(
            amount = priceMapper.map(apiModel.amount),
            createdAt = apiModel.createdAt?.let(zonedDateTimeParser::parse),
        )
    }
}
