/*
 * Holds one decoded schemes response: an optional main car scheme, an optional minischeme and a
 * strategy string.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable
import ru.torbetra.train.car_minischeme.data.model.MinischemeData
import ru.torbetra.train.car_scheme.data.model.MainSchemeData
import ru.torbetra.train.seats.data.serializers.MainSchemeDataDeserializer
import ru.torbetra.train.seats.data.serializers.MinischemeDataDeserializer

/**
 * Each scheme field is decoded by its own deserializer class instead of the generated one.
 */
@Serializable
class SchemesApiModel(
    @Serializable(with = MainSchemeDataDeserializer::class)
    val main: MainSchemeData?,
    @Serializable(with = MinischemeDataDeserializer::class)
    val mini: MinischemeData?,
    val strategy: String
)
