/*
 * Gson-mapped JSON for the ways of paying that the server offers: online, offline, pay later and
 * auto pay later. Each option is nullable and carries its own isAvailable flag, so a reader checks
 * that the option is present and that its flag is true before using its other fields. Deadlines
 * such as timeLimitToPay, payUntil and autoPayTime stay as raw strings, and nothing in these
 * classes parses them.
 */
package ru.torbetra.checkout.core.data.api.models.payment

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.PopupApiModel
import ru.torbetra.checkout.core.data.api.models.base.PriceApiModel

class AvailablePaymentOptionsApiModel(
	@SerializedName("online") val online: PaymentOption?,
	@SerializedName("offline") val offline: OfflinePaymentOption?,
	@SerializedName("payLater") val payLater: PayLaterPaymentOption?,
	@SerializedName("autoPayLater") val autoPayLater: AutoPayLaterPaymentOption?,
) {

	class PaymentOption(
		@SerializedName("isAvailable") val isAvailable: Boolean,
	)

	class OfflinePaymentOption(
		@SerializedName("isAvailable") val isAvailable: Boolean,
		@SerializedName("timeLimitToFreeCancelBooking") val timeLimitToFreeCancelBooking: String?,
		@SerializedName("cancelBookingPenalty") val cancelBookingPenalty: PriceApiModel?,
		@SerializedName("timeLimitToPay") val timeLimitToPay: String?,
		@SerializedName("unpaidPenalty") val unpaidPenalty: PriceApiModel?,
		@SerializedName("localPrice") val localPrice: PriceApiModel?
	)

	class PayLaterPaymentOption(
		@SerializedName("isAvailable") val isAvailable: Boolean,
		@SerializedName("price") val price: PriceApiModel?,
		@SerializedName("payUntil") val payUntil: String?,
	)

	class AutoPayLaterPaymentOption(
		@SerializedName("isAvailable") val isAvailable: Boolean,
		@SerializedName("autoPayTime") val autoPayTime: String?,
		@SerializedName("payUntil") val payUntil: String?,
		@SerializedName("description") val description: String?,
		@SerializedName("popup") val popup: PopupApiModel?,
		@SerializedName("restrictions") val restrictions: Restrictions?
	)

	/**
	 * Limits that come with auto pay later. paymentMethods holds payment type strings. Each field
	 * is null when its key is missing or null in the JSON.
	 */
	class Restrictions(
		@SerializedName("paymentMethods") val paymentMethods: List<String>?,
		@SerializedName("coupons") val coupons: Boolean?,
		@SerializedName("tutuPoints") val tutuPoints: Boolean?
	)
}
