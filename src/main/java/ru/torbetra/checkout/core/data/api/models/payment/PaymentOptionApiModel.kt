/*
 * Gson-mapped pair of flags that mark whether pay later or auto pay later applies.
 */
package ru.torbetra.checkout.core.data.api.models.payment

import com.google.gson.annotations.SerializedName

class PaymentOptionApiModel(
	@SerializedName("isPayLater") val isPayLater: Boolean,
	@SerializedName("isAutoPayLater") val isAutoPayLater: Boolean,
)
