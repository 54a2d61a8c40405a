/*
 * Gson-mapped pair of flags that record whether pay later or auto pay later is selected.
 */
package ru.torbetra.checkout.core.data.api.models.payment

import com.google.gson.annotations.SerializedName

class SelectedPaymentOptionsApiModel(
	@SerializedName("isPayLaterSelected") val isPayLaterSelected: Boolean,
	@SerializedName("isAutoPayLaterSelected") val isAutoPayLaterSelected: Boolean,
)
