/*
 * Assembles a domain MetaOrder from the API order model, handing status, packs, payments,
 * agreements and prices to the injected mappers and taking the share description from an optional
 * paid-order response. Every part is mapped first and then placed into the Accommodation or
 * Transport variant chosen by the type string, so both variants get the same field values.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import org.threeten.bp.format.DateTimeParseException

import ru.torbetra.checkout.core.data.api.models.order.MetaOrderApiModel
import ru.torbetra.checkout.core.data.api.models.payment.PaymentOptionApiModel
import ru.torbetra.checkout.core.data.api.response.PaidOrderInfoResponse
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.models.order.MetaOrder
import ru.torbetra.checkout.core.domain.models.order.OrderPack
import ru.torbetra.checkout.core.domain.models.order.OrderPaymentOption
import ru.torbetra.foundation.formatters.ZonedDateTimeParser

class MetaOrderMapper @Inject constructor(
    private val orderMapper: OrderMapper,
    private val orderPackMapper: OrderPackMapper,
    private val paymentMapper: PaymentMapper,
    private val zonedDateTimeParser: ZonedDateTimeParser,
    private val priceMapper: PriceMapper,
    private val agreementMapper: AgreementMapper
) {

    /**
     * Nothing here is caught, so an exception from a delegated mapper or from the date parser
     * reaches the caller; an unknown order type, by contrast, gives null.
     */
    @Throws(DateTimeParseException::class)
    fun map(
        apiModel: MetaOrderApiModel,
        paidOrderInfo: PaidOrderInfoResponse?
    ): MetaOrder? {
        val status = orderMapper.mapStatus(apiModel.status)
        // Packs for which the pack mapper returns null are dropped here; each variant branch below
        // then keeps only packs of its own kind, so a transport pack inside an ACCOMMODATION order
        // is left out without notice.
        val orderPacks = apiModel.orderPacks
            .mapNotNull(orderPackMapper::map)
        val paymentOption = mapOrderPaymentOption(apiModel.paymentOption)
        val payments = apiModel.payments.map(paymentMapper::map)
        val agreements = apiModel.agreements.map(agreementMapper::map)
        // An empty hash string becomes null, so an order without a customer hash carries no
        // Customer.Hash.
        val customerHash = apiModel.customerHash.takeIf { hash -> hash.isNotEmpty() }
            ?.let(Customer::Hash)
        val createdAt = apiModel.createdAt?.let { createdAt -> zonedDateTimeParser.parse(createdAt) }
        val detailedPrice = priceMapper.map(apiModel.detailedPrice)
        val discount = apiModel.discount?.let(priceMapper::map)
        // Falls back to an empty string when the paid-order response is absent or any link in the
        // chain is null.
        val shareDescription = paidOrderInfo
            ?.data
            ?.metaOrder
            ?.shareInfo
            ?.description
            .orEmpty()
        return when (apiModel.type) {
            "ACCOMMODATION" -> {
                MetaOrder.Accommodation(
                    id = MetaOrder.Id(apiModel.id),
                    status = status,
                    orderPacks = orderPacks.filterIsInstance<OrderPack.Accommodation>(),
                    orderPaymentOption = paymentOption,
                    payments = payments,
                    agreements = agreements,
                    customerHash = customerHash,
                    createdAtDateTime = createdAt,
                    detailedPrice = detailedPrice,
                    discount = discount,
                    sharedInfo = shareDescription,
                )
            }
            "TRANSPORT" -> {
                MetaOrder.Transport(
                    id = MetaOrder.Id(apiModel.id),
                    status = status,
                    orderPacks = orderPacks.filterIsInstance<OrderPack.Transport>(),
                    orderPaymentOption = paymentOption,
                    payments = payments,
                    agreements = agreements,
                    customerHash = customerHash,
                    createdAtDateTime = createdAt,
                    detailedPrice = detailedPrice,
                    discount = discount,
                    sharedInfo = shareDescription,
                )
            }
            else -> { null }
        }
    }

    private fun mapOrderPaymentOption(
        apiModel: PaymentOptionApiModel?
    ): OrderPaymentOption {
        // Checks run in order, so a model with both flags true yields PAY_LATER; a null model, or
        // flags that are false or null, yield PAYMENT.
        return when {
            apiModel?.isPayLater == true -> {
                OrderPaymentOption.PAY_LATER
            }
            apiModel?.isAutoPayLater == true -> {
                OrderPaymentOption.AUTO_PAY_LATER
            }
            else -> {
                OrderPaymentOption.PAYMENT
            }
        }
    }
}
