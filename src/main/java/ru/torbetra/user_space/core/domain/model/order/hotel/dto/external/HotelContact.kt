/*
 * Models a hotel contact as a phone or an email, each with a required value and an optional label.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

sealed interface HotelContact {
    val label: String?
    val value: String

    data class Phone(override val value: String, override val label: String?) : HotelContact
    data class Email(override val value: String, override val label: String?) : HotelContact
}
