package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable

/** Passengers' ratings of a carrier: overall and by aspect */
data class Rating(
    val flightCarrier: Float,
    val punctuality: Float,
    val service: Float,
    val comfort: Float,
    val food: Float,
) : Serializable
