/*
 * Holds one name in six grammatical cases, and is Java-serializable.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import java.io.Serializable

data class Name(
    val accusative: String,
    val dative: String,
    val genitive: String,
    val instrumental: String,
    val nominative: String,
    val prepositional: String,
) : Serializable
