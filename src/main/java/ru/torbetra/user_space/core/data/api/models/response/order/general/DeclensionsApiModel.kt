/*
 * Holds one string for each of six grammatical cases, deserialized by kotlinx.serialization; every
 * key is required because no field has a default.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.Serializable

@Serializable
class DeclensionsApiModel(
    val accusative: String,
    val dative: String,
    val genitive: String,
    val instrumental: String,
    val nominative: String,
    val prepositional: String
) {
}
