/*
 * The lowercased names become the host part of generated deep links.
 */
package ru.torbetra.core.deeplink

enum class DeepLinkType {
    DETAILS,
    FEED,
    NOTIFICATIONS,
    UNKNOWN,
}
