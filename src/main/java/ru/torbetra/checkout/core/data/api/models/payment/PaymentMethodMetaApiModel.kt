/*
 * Gson-mapped JSON with extra details for a payment method: optional cashback, description and
 * balance.
 */
package ru.torbetra.checkout.core.data.api.models.payment

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.PriceApiModel

class PaymentMethodMetaApiModel(
	@SerializedName("cashback") val cashback: Cashback?,
	@SerializedName("description") val description: String?,
	@SerializedName("balance") val balance: PriceApiModel?
) {

	class Cashback(
		@SerializedName("type") val type: String?,
		@SerializedName("value") val value: Double?
	) {
		/**
		 * FLAT_PERCENT is the only cashback type named here. Other type strings still deserialize,
		 * and value is stored as a Double.
		 */
		object Type {
			const val FLAT_PERCENT = "flat_percent"
		}
	}
}
