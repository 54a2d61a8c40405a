package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable

/** A name in the nominative form and, where known, in the accusative one */
data class Name(
    val nominative: String,
    val accusative: String? = null,
) : Serializable
