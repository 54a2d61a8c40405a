/*
 * The "features" header holds a JSON-like list of quoted names, e.g. ["abAllowed", "userway"].
 */
package ru.torbetra.network.impl.http.interceptors

internal const val FEATURES = "features"
internal const val JUICY_OFFERS_FEATURE = "juicyOffers"

/**
 * Appends the given features to an existing header value (or starts a new list), without
 * repeating a feature that is already listed.
 */
internal fun String?.withFeatures(vararg features: String): String {
    val existing = this
        ?.trim()
        ?.removePrefix("[")
        ?.removeSuffix("]")
        ?.split(',')
        ?.map { it.trim().removeSurrounding("\"") }
        ?.filter { it.isNotEmpty() }
        .orEmpty()
    return (existing + features).distinct().joinToString(prefix = "[", postfix = "]") { "\"$it\"" }
}
