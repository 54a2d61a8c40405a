/*
 * Converters that plugins use in encode to turn generic params into their own format.
 */
@file:JvmName("EncodersKt")

package ru.torbetra.analytics.api

import android.os.Bundle

val MapEncoder: (Map<String, Any>) -> Map<String, String> = {
    val map = mutableMapOf<String, String>()
    it.forEach { (k, v) -> map[k] = v.toString() }
    map
}

/**
 * Only String, Double, Boolean and Int keep their type; a Long 5L, for example, is stored as the
 * string "5".
 */
val BundleEncoder: (Map<String, Any>) -> Bundle = {
    val bundle = Bundle()
    it.forEach { (k, v) ->
        when (v) {
            is String -> bundle.putString(k, v)
            is Double -> bundle.putDouble(k, v)
            is Boolean -> bundle.putBoolean(k, v)
            is Int -> bundle.putInt(k, v)
            else -> bundle.putString(k, v.toString())
        }
    }
    bundle
}
