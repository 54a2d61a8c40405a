/*
 * Describes one card button whose type comes from one product's enum, so avia, bus and hotel
 * buttons never mix in a single list. Both flags default to true.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

data class Button<T : Button.Type>(
    val type: T,
    val isEnabled: Boolean = true,
    val isPrimary: Boolean = true,
) {

    /**
     * Marker that bounds T; each product's button enum implements it.
     */
    interface Type

    enum class AviaButton : Type {
        BOOK_AGAIN,
        ONLINE_CHECK_IN,
        SAVE_ITINERARY_TICKET,
        SAVE_VOUCHER,
        SAVE_INVOICE,
    }

    enum class BusButton : Type {
        BOOK_AGAIN,
        CONTACT,
        SAVE_TICKETS,
    }

    enum class HotelButton : Type {
        BOOK_AGAIN,
        SAVE,
        CONTACT,
    }
}
