/*
 * The customer kept in local storage, with its creation time.
 */
package ru.torbetra.checkout.core.data.cache.models.local_storage

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.cache.models.CustomerCacheModel

class CustomerLocalStorageModel(
    @SerializedName("timestamp") override val creationTimestamp: Long,
    @SerializedName("customer") val customer: CustomerCacheModel?,
) : LocalStorageModel
