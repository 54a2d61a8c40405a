/*
 * Gson shape of the military details nested in a stored document, with an optional service start
 * date.
 */
package ru.torbetra.checkout.core.data.cache.models.local_storage

import com.google.gson.annotations.SerializedName

import org.threeten.bp.LocalDate

class MilitaryInfoCacheEntry(
    @SerializedName("category") val category: String,
    @SerializedName("serviceBeginningDate") val serviceStartDate: LocalDate?,
    @SerializedName("hasNoServiceStartDate") val hasNoServiceStartDate: Boolean
)
