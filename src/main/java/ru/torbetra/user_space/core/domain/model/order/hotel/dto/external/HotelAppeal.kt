/*
 * Immutable data for an appeal on a hotel order: title, optional details, an identifier, an update
 * type string and a badge with one of five types.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

data class HotelAppeal(
    val title: String,
    val details: String?,
    val badge: Badge,
    val id: String,
    val updateType: String
) {

    data class Badge(
        val type: Type,
        val text: String
    ) {
        enum class Type {
            SUCCESS,
            ALARM,
            INFO,
            PRIMARY,
            UNKNOWN
        }
    }
}
