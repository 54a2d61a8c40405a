/*
 * Describes a compose navigation destination as an id string plus a config string. Config.create
 * turns a value into that string by JSON-encoding it with kotlinx.serialization, so the config
 * travels between solutions as plain text.
 */
package ru.torbetra.foundation.solution

import android.os.Parcelable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Solution route for compose navigation.
 */
interface ComposableSolutionRoute {

    /**
     * Solution route id for compose navigation.
     */
    val id: Id

    /**
     * Entry solution config that can be passed into next solution.
     */
    val config: Config?

    /**
     * Id for compose navigation.
     */
    @JvmInline
    value class Id(val value: String)

    /**
     * Config for solution that can be passed into this solution for navigation.
     * Supports only [Parcelable] entities, encoded as JSON.
     */
    @JvmInline
    value class Config(val json: String) {
        companion object {
            inline fun <reified T : Parcelable> create(config: T): Config {
                val jsonClient = Json { ignoreUnknownKeys = true }
                // The Parcelable bound alone does not make T serializable. serializer<T>() fails
                // at runtime unless kotlinx.serialization can find a serializer for the reified T.
                val serializable = jsonClient.encodeToString(jsonClient.serializersModule.serializer<T>(), config)
                return Config(serializable)
            }
        }
    }
}
