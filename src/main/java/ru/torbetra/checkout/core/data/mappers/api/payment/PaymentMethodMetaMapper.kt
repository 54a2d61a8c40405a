/*
 * Turns a JSON string describing a payment method's extra details into a domain PaymentMethodMeta.
 * Gson first parses it into the API model. Each optional field is then converted on its own, and
 * the balance price goes through the injected PriceMapper.
 */
package ru.torbetra.checkout.core.data.mappers.api.payment

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.payment.PaymentMethodMetaApiModel
import ru.torbetra.checkout.core.data.mappers.api.PriceMapper
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethodMeta
import ru.torbetra.foundation.models.getNonEmptyOrNull

class PaymentMethodMetaMapper @Inject constructor(private val priceMapper: PriceMapper, private val gson: Gson) {

    fun map(apiModel: String): PaymentMethodMeta? = parse(apiModel)?.let(::map)

    private fun parse(apiModel: String): PaymentMethodMetaApiModel? = gson.fromJson(apiModel, PaymentMethodMetaApiModel::class.java)

    private fun map(apiModel: PaymentMethodMetaApiModel): PaymentMethodMeta = PaymentMethodMeta(
        description = apiModel.description?.getNonEmptyOrNull(),
        cashback = apiModel.cashback?.let(::mapCashback),
        balance = apiModel.balance?.let(priceMapper::map),
    )

    /**
     * Cashback is kept only for the flat_percent type when it has a value. Any other type, or a
     * missing value, gives null, and the meta then has no cashback.
     */
    private fun mapCashback(apiModel: PaymentMethodMetaApiModel.Cashback): PaymentMethodMeta.Cashback? {
        return when (apiModel.type) {
            "flat_percent" -> {
                PaymentMethodMeta.Cashback(
                    type = PaymentMethodMeta.Cashback.Type.FLAT_PERCENT,
                    value = apiModel.value ?: return null,
                )
            }
            else -> null
        }
    }
}
