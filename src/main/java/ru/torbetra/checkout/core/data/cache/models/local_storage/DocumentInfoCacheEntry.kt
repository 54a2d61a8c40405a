/*
 * Gson shape of a stored identity document. The domain DocumentInfo.Type is stored directly, the
 * expiration date is an optional LocalDate, and the country is kept as both name and ISO code.
 */
package ru.torbetra.checkout.core.data.cache.models.local_storage

import com.google.gson.annotations.SerializedName

import org.threeten.bp.LocalDate

import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo

class DocumentInfoCacheEntry(
    @SerializedName("type") val type: DocumentInfo.Type,
    @SerializedName("number") val number: String,
    @SerializedName("expirationDate") val expirationDate: LocalDate?,
    @SerializedName("countryName") val countryName: String,
    @SerializedName("countryIsoCode") val countryIsoCode: String,
    @SerializedName("militaryInfo") val militaryInto: MilitaryInfoCacheEntry?
)
