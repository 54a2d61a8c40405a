package ru.torbetra.checkout.analytics.base.extensions

/**
 * Quotes each element inside brackets, e.g. a and b become ["a", "b"].
 */
internal fun <T> Collection<T>.toParamValue(transform: ((T) -> String) = { it.toString() }) =
    joinToString(prefix = "[", postfix = "]") { "\"${transform(it)}\"" }
