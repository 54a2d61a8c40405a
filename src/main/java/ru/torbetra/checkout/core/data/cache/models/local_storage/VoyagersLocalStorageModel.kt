/*
 * Top-level stored record for voyagers, wrapping the entry list and their composition together
 * with a creation timestamp.
 */
package ru.torbetra.checkout.core.data.cache.models.local_storage

import com.google.gson.annotations.SerializedName

class VoyagersLocalStorageModel(
    @SerializedName("timestamp") override val creationTimestamp: Long,
    @SerializedName("voyagers") val voyagers: List<VoyagerCacheEntry>?,
    @SerializedName("voyagersComposition") val voyagersComposition: VoyagersCompositionCacheModel?
) : LocalStorageModel
