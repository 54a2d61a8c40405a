/*
 * Turns an API payment method into the domain PaymentMethod, delegating each field to its own
 * mapper and returning null when the type is not supported.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.checkout.core.data.api.models.payment.PaymentMethodApiModel
import ru.torbetra.checkout.core.data.mappers.api.payment.PaymentMethodMetaMapper
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.foundation.models.getNonEmptyOrNull

@Singleton
class PaymentMethodMapper @Inject constructor(
    private val typeMapper: PaymentMethodTypeMapper,
    private val agreementMapper: AgreementMapper,
    private val priceMapper: PriceMapper,
    private val metaMapper: PaymentMethodMetaMapper
) {
    /**
     * Returns null as soon as the type mapper rejects the type, before any other field is mapped,
     * so callers can drop unsupported methods with mapNotNull. Optional amount and meta stay null
     * when absent, and the description is filtered through getNonEmptyOrNull.
     */
    fun map(apiModel: PaymentMethodApiModel): PaymentMethod? {
        val type = typeMapper.map(apiModel.type) ?: return null
        val agreements = apiModel.agreements.map(agreementMapper::map)
        val amountToPay = apiModel.amountToPay?.let(priceMapper::map)
        val description = apiModel.description?.getNonEmptyOrNull()
        val meta = apiModel.meta?.let(metaMapper::map)

        return PaymentMethod(
            type = type,
            agreements = agreements,
            amountToPay = amountToPay,
            description = description,
            meta = meta
        )
    }
}
