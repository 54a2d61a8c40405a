/*
 * Converts the API payment details into HotelPaymentDetails. Every amount goes through the same
 * PriceMapper, VAT goes through HotelVatMapper, and positions and payment items go through their
 * general-order mappers.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelPaymentDetailsApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentItemMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentPositionMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelPaymentDetails

@Singleton
class HotelPaymentDetailsMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val paymentPositionMapper: PaymentPositionMapper,
    private val paymentItemMapper: PaymentItemMapper,
    private val vatMapper: HotelVatMapper,
) {

    /**
     * fullPrice, paidAmount, basePrice and serviceFee are always mapped, while a null coupon or
     * vat stays null without calling its mapper. Positions and payment items are first mapped
     * element by element, keeping API order. The resulting lists are then passed through
     * toNonEmptyListOrNull instead of being stored as plain lists.
     */
    fun map(apiModel: HotelPaymentDetailsApiModel): HotelPaymentDetails = HotelPaymentDetails(
        isOnSite = apiModel.isOnSite,
        cardLastDigits = apiModel.cardLastDigits,
        fullPrice = priceMapper.map(apiModel.fullPrice),
        paidAmount = priceMapper.map(apiModel.paidAmount),
        basePrice = priceMapper.map(apiModel.basePrice),
        serviceFee = priceMapper.map(apiModel.serviceFee),
        coupon = apiModel.coupon?.let(priceMapper::map),
        vat = apiModel.vat?.let(vatMapper::map),
        positions = apiModel.positions.map(paymentPositionMapper::map).toNonEmptyListOrNull(),
        paymentItems = apiModel.paymentItems.map(paymentItemMapper::map).toNonEmptyListOrNull()
    )
}
