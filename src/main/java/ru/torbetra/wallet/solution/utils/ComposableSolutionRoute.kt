/*
 * Describes a route by a string id and a config that is stored only as JSON text, produced by
 * encoding a Parcelable with kotlinx.serialization.
 */
package ru.torbetra.wallet.solution.utils

import android.os.Parcelable
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.serializer

interface ComposableSolutionRoute {
    @JvmInline
    value class Id(val value: String)

    @JvmInline
    value class Config internal constructor(val json: String) {
        companion object {
            // Encodes the given config as JSON and wraps it into a Config.
            internal inline fun <reified T : Parcelable> create(
                           config: T,
                       ): Config {
                val format = Json {
                    ignoreUnknownKeys = true
                    serializersModule = SerializersModule {
                        polymorphic(Config::class) {
                        }

                    }
                }
                // The serializer is looked up from the reified T, so T must be serializable or
                // this lookup throws.
                val configSerializer = format.serializersModule.serializer<T>()
                return Config(json = format.encodeToString(configSerializer, config))
            }
        }
    }

    val id: Id
    val config: Config?

}
