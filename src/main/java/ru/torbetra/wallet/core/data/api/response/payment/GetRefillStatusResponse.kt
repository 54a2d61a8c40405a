/*
 * Holds the refill status as a raw string, with Status listing known values to compare it against.
 */
package ru.torbetra.wallet.core.data.api.response.payment

import kotlinx.serialization.Serializable

@Serializable
class GetRefillStatusResponse(
    val status: String
) {
    object Status {
        const val SUCCESS = "SUCCESS"
        const val WAITING = "WAITING"
        const val FAILED = "FAILED"
    }
}
