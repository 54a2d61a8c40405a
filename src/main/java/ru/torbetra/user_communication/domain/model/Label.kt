/*
 * A short label that the back end puts on an element of the app, e.g. on the hotels icon.
 */
package ru.torbetra.user_communication.domain.model

data class Label(
    val id: String,
    val text: String,
    val place: Place,
    val imageUrl: String?,
) {
    enum class Place { HOTELS_ICON }
}
