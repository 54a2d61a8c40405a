/*
 * Gson shape of a stored bonus card: the number is required, while card type and the issuing
 * company's id and name are nullable.
 */
package ru.torbetra.checkout.core.data.cache.models.local_storage

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.domain.models.base.BonusCardType

class BonusCardCacheEntry(
    @SerializedName("type") val type: BonusCardType?,
    @SerializedName("number") val number: String,
    @SerializedName("companyId") val companyId: String?,
    @SerializedName("companyName") val companyName: String?
)
