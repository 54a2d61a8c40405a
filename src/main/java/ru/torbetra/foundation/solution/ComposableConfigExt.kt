/*
 * Lets Parcelable configs travel as navigation arguments. Bundles carry them as Parcelables, while
 * string values in the route are decoded as JSON.
 */
package ru.torbetra.foundation.solution

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import kotlin.reflect.KClass
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Кодирует конфиг в строку для возможности хранения конфигурации в пути навигации
 */
inline val <reified Config : Parcelable> Config.encoded: ComposableSolutionRoute.Config
    get() = ComposableSolutionRoute.Config.create(this)

/**
 * Требуемый для конфига navType для корректной работы nav-драйвера
 */
inline val <reified Config : Parcelable> KClass<Config>.navType: NavType<Config>
    get() = object : NavType<Config>(
        isNullableAllowed = false,
    ) {
        override fun put(bundle: Bundle, key: String, value: Config) {
            bundle.putParcelable(key, value)
        }

        // Returns null when the bundle has no entry for the key.
        override fun get(bundle: Bundle, key: String): Config? {
            return bundle.getParcelable(key)
        }

        // Decoding uses kotlinx serialization, so Config also needs a serializer. Without one, or
        // when the string is malformed, this call throws.
        override fun parseValue(value: String): Config {
            return Json.decodeFromString<Config>(value)
        }

    }
