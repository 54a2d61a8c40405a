/*
 * Stored form of one cached order: its keys, save-time metadata and the API model as raw JSON.
 */
package ru.torbetra.user_space.core.data.cache.general

data class OrderCacheDto(
    val accountId: String,
    val orderId: String,
    val lastUpdateTimestamp: Long,
    val timeZone: String,
    val localeTag: String,
    val apiJsonModel: String
)
