/*
 * Gson-mapped JSON that says whether coupons can be applied, with an optional list of suggested
 * coupons.
 */
package ru.torbetra.checkout.core.data.api.models.payment

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.PriceApiModel

class CouponInfoApiModel(
	@SerializedName("isAvailable") val isAvailable: Boolean,
	@SerializedName("recommendedCoupons") val recommendedCoupons: List<RecommendedCoupon>?
) {
	/**
	 * In Kotlin, code and discount are non-null, while description may be null.
	 */
	class RecommendedCoupon(
		@SerializedName("code") val code: String,
		@SerializedName("description") val description: String?,
		@SerializedName("discount") val discount: PriceApiModel
	)
}
