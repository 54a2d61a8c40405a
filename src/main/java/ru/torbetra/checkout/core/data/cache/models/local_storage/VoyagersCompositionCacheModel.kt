/*
 * The age types of the stored voyagers, in the order of the voyagers.
 */
package ru.torbetra.checkout.core.data.cache.models.local_storage

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot

class VoyagersCompositionCacheModel(
    @SerializedName("ageTypes") val ageTypes: List<VoyagerSlot.AgeType>,
)
