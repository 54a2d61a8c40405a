/*
 * Gson-mapped JSON for one payment method: its type string, the agreements shown with it, an
 * optional amount to pay and description, and a meta string.
 */
package ru.torbetra.checkout.core.data.api.models.payment

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.AgreementApiModel
import ru.torbetra.checkout.core.data.api.models.base.PriceApiModel

class PaymentMethodApiModel(
	@SerializedName("type") val type: String,
	@SerializedName("agreements") val agreements: List<AgreementApiModel>,
	@SerializedName("amountToPay") val amountToPay: PriceApiModel?,
	@SerializedName("description") val description: String?,
	@SerializedName("meta") val meta: String?,
) {

	/**
	 * Known values of type, matched as exact case-sensitive strings. Because type is a plain
	 * String, a value not listed here is still stored as sent.
	 */
	object Type {
		const val WALLET = "Wallet"
		const val CARD = "Card"
		const val FOREIGN_CARD = "ForeignCard"
		const val SBP = "Sbp"
		const val GOOGLE_PAY = "GooglePay"
		const val APPLE_PAY = "ApplePay"
		const val OFFLINE_PAY = "OfflinePay"
		const val UNKNOWN = "Unknown"
	}
}
