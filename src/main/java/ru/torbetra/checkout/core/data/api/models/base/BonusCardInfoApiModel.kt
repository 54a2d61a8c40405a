/*
 * Gson model of a bonus card. Kind and code are required, and companyId may be absent.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class BonusCardInfoApiModel(
    @field:SerializedName(value = "kind")
    val kind: String,
    @field:SerializedName(value = "code")
    val code: String,
    @field:SerializedName(value = "companyId")
    val companyId: String?,
)
