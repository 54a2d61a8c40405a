package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable

/** Addresses of a carrier's logo in its sizes */
data class Logo(
    val mobile: String?,
    val small: String?,
    val medium: String?,
    val large: String?,
) : Serializable
