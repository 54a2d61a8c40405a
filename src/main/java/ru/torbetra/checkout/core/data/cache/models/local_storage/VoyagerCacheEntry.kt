/*
 * Gson shape of one saved voyager. It combines name, birthday and sex with a required document
 * entry and an optional bonus card, and it reuses the domain age-type and sex enums directly.
 */
package ru.torbetra.checkout.core.data.cache.models.local_storage

import com.google.gson.annotations.SerializedName

import org.threeten.bp.LocalDate

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager

class VoyagerCacheEntry(
    @SerializedName("number") val hash: String?,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("hasNoMiddleName") val hasNoMiddleName: Boolean,
    @SerializedName("birthday") val birthday: LocalDate?,
    @SerializedName("ageType") val ageType: VoyagerSlot.AgeType?,
    @SerializedName("sexType") val sexType: Voyager.Sex?,
    @SerializedName("documentInfo") val documentInfo: DocumentInfoCacheEntry,
    @SerializedName("bonusCard") val bonusCard: BonusCardCacheEntry?,
    @SerializedName("slotHash") val slotHash: String?
)
