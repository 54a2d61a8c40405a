/*
 * A model kept in local storage, stamped with the time it was made.
 */
package ru.torbetra.checkout.core.data.cache.models.local_storage

internal interface LocalStorageModel {
    val creationTimestamp: Long
}
