/*
 * Which source an area is read from first: the cache, the network, or the network alone.
 */
package ru.torbetra.bdui.data

enum class BduiLoadDataStrategy {
    CACHED_DATA_PRIORITY,
    NETWORK_DATA_PRIORITY,
    NETWORK_ONLY,
}
