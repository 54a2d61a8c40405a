/*
 * Helpers for passing Parcelable configs through navigation. `encoded` turns a config into the
 * string that goes into a route. `navType` builds the NavType that stores the config in a Bundle
 * and parses it back from that route string as JSON.
 */
package ru.torbetra.wallet.solution.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import kotlin.reflect.KClass
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal inline val <reified Config : Parcelable> Config.encoded: String
    get() = ComposableSolutionRoute.Config.create(this).json

/**
 * Reified so that `Json.decodeFromString` can find Config's serializer. Nulls are rejected for
 * this argument.
 */
internal inline val <reified Config : Parcelable> KClass<Config>.navType: NavType<Config>
    get() = object : NavType<Config>(isNullableAllowed = false) {
        // The Bundle holds the Parcelable itself, so values put here are never turned into JSON.
        override fun put(bundle: Bundle, key: String, value: Config) {
            bundle.putParcelable(key, value)
        }

        @Suppress("DEPRECATION")
        override fun get(bundle: Bundle, key: String): Config? {
            return bundle.getParcelable(key)
        }

        // Config needs a kotlinx.serialization serializer, otherwise decoding the route segment
        // throws.
        override fun parseValue(value: String): Config {
            return Json.decodeFromString(value)
        }
    }
