/*
 * Converts an API payment position into a domain PaymentPosition. It keeps the description and
 * converts the money value through the shared PriceMapper, which falls back to null amount and
 * currency when they cannot be built.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.general.PaymentPositionApiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentPosition

@Singleton
class PaymentPositionMapper @Inject constructor(
    private val priceMapper: PriceMapper
) {
    fun map(apiModel: PaymentPositionApiModel) = PaymentPosition(
        description = apiModel.description,
        price = priceMapper.map(apiModel.value)
    )
}
