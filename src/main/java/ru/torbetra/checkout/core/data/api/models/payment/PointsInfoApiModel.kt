/*
 * Gson-mapped JSON that says whether points can be used, with an optional balance.
 */
package ru.torbetra.checkout.core.data.api.models.payment

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.PriceApiModel

class PointsInfoApiModel(
	@SerializedName("isAvailable") val isAvailable: Boolean,
	@SerializedName("balance") val balance: PriceApiModel?
)
