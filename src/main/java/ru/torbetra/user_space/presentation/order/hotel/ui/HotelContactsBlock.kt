/*
 * Renders the contacts section of a hotel order card as one full-width column. The layout is
 * chosen from a single ContactsDialogInfo. If hotel contacts exist, it shows them, then the order
 * creation and booking number text. Otherwise it shows a support message, then the support
 * contacts. Phone and email taps are passed unchanged to TutuContactsContent in both cases, so the
 * caller decides what each tap does.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.user_space.presentation.order.general.model.TutuContactUiModelMock
import ru.torbetra.user_space.presentation.order.general.ui.content.TutuContactsContent
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCardUiModel
import ru.torbetra.user_space.ui.R

@Composable
internal fun HotelContactsBlock(
    model: HotelCardUiModel.ContactsDialogInfo,
    modifier: Modifier = Modifier,
    onPhoneClicked: () -> Unit,
    onEmailClicked: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This top gap is drawn in both branches, before any content.
        Spacer(modifier = Modifier.height(16.dp))
        // A null hotelContacts hides creationInfo and bookingOrderNumberText entirely. In that
        // case the explanatory text comes before the contacts rather than after.
        if (model.hotelContacts != null) {
            TutuContactsContent(
                contacts = model.hotelContacts,
                onPhoneClick = onPhoneClicked,
                onEmailClick = onEmailClicked,
            )
            // Separates the contact rows from the order details below them.
            Spacer(modifier = Modifier.height(16.dp))
            GeneralContentText(text = model.creationInfo)
            GeneralContentText(text = model.bookingOrderNumberText)
        } else {
            // In this branch supportContacts is rendered, so the same callbacks then act on
            // support contacts, not hotel ones.
            GeneralContentText(text = model.tutuSupportText)
            Spacer(modifier = Modifier.height(16.dp))
            TutuContactsContent(
                contacts = model.supportContacts,
                onPhoneClick = onPhoneClicked,
                onEmailClick = onEmailClicked,
            )
        }
    }
}

@Preview
@Composable
private fun HotelContactsBlockPreview() {
    // Because hotelContacts here is non-null, the preview only ever shows the hotel branch.
    val hotelContacts = TutuContactUiModelMock.mockContactsUiModel
    val tutuContacts = TutuContactUiModelMock.mockContactsUiModel

    val creationInfo = PlainText("Заказ от 12 марта 2023 в 12:12")
    val bookingInfo = PlainText("Бронь для отеля 123456789")
    val tutuSupportText = TextResource(R.string.ussn_hotel_card_no_hotel_contacts_text, "1234567890")

    HotelContactsBlock(
        model = HotelCardUiModel.ContactsDialogInfo(
            hotelContacts = hotelContacts,
            supportContacts = tutuContacts,
            creationInfo = creationInfo,
            bookingOrderNumberText = bookingInfo,
            tutuSupportText = tutuSupportText,
        ),
        onPhoneClicked = {},
        onEmailClicked = {},
    )
}
