/*
 * The query parameters that a hotel offer hands on to its details page, with the partner that
 * they name.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

data class HotelDetailsQueryParams(val value: Map<String, String>) : Serializable {

    /**
     * The partner's number, when the parameters name one.
     */
    val partner: Int?
        get() = value[PARTNER_KEY]?.toIntOrNull()

    private companion object {
        const val PARTNER_KEY = "partner"
    }
}
