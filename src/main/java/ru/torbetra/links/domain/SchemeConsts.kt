/*
 * URI schemes for deep links, also gathered into one list.
 */
package ru.torbetra.links.domain

internal const val PTT_DEEP_LINK_SCHEME = "tututransportapp"

internal const val AVIA_DEEP_LINK_SCHEME = "aviatutu"

internal val availableDeepLinkSchemes = listOf(
    PTT_DEEP_LINK_SCHEME,
    AVIA_DEEP_LINK_SCHEME,
)
