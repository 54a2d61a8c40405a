/*
 * One loaded page: its items and the key of the page after it (null on the last page).
 */
package ru.torbetra.feed.hotels.core.domain.pagination

data class Page<K, T>(
    val pageKey: K?,
    val items: List<T>,
)
