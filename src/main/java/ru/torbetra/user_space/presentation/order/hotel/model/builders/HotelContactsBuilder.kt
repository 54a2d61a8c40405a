/*
 * Builds the contacts dialog info for the hotel card from the card's contactsInfo and
 * tutuSupportContacts. Hotel contacts and support contacts are each built by the shared
 * ContactsUiModelBuilder. The creation time is formatted with the status date-time format. Two
 * different numbers are involved: bookingOrderNumber is used for hotel contacts and the booking
 * label, and orderNumber for support contacts and the no-contacts text.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCard
import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCardUiModel
import ru.torbetra.user_space.ui.R
import javax.inject.Inject

@ScreenScope
class HotelContactsBuilder @Inject constructor(
    private val contactsUiModelBuilder: ContactsUiModelBuilder,
    private val dateTimeFormatter: OrderDateTimeFormatter
) {

    fun build(
        card: HotelCard
    ): HotelCardUiModel.ContactsDialogInfo {
        val hotelContacts = card.contactsInfo
        // When the card has no hotel contacts, contacts stays null instead of becoming an empty
        // list. The booking order number, not the order number, is passed along with the hotel
        // contacts.
        val contacts = hotelContacts.contacts?.let { contactsUiModelBuilder.buildHotelContacts(it, hotelContacts.bookingOrderNumber) }
        // noHotelContactsText is always built, even when contacts is non-null. It uses the order
        // number, while bookOrderNumber shows the booking order number.
        return HotelCardUiModel.ContactsDialogInfo(
            hotelContacts = contacts,
            supportContacts = contactsUiModelBuilder.build(card.tutuSupportContacts, hotelContacts.orderNumber),
            creationInfo = TextResource(
                R.string.ussn_hotel_card_order_from_text,
                dateTimeFormatter.format(hotelContacts.createdAt, OrderDateTimeFormat.STATUS_DATE_TIME)
            ),
            bookingOrderNumberText = TextResource(R.string.ussn_hotel_book_order_number_text, hotelContacts.bookingOrderNumber),
            tutuSupportText = TextResource(R.string.ussn_hotel_card_no_hotel_contacts_text, hotelContacts.orderNumber)
        )
    }
}
