/*
 * Renders the guests section of a hotel order: a header titled with the guest count, then the
 * listed guest names and an optional "more guests" line. All text comes from
 * HotelGuestsInfoBlockUiModel, and the preview feeds it a sample model.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.user_space.presentation.order.general.ui.content.GeneralHeaderWithContent
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.presentation.order.hotel.model.HotelGuestsInfoBlockUiModel
import ru.torbetra.user_space.ui.R

@Composable
fun HotelGuestsInfoBlock(
    model: HotelGuestsInfoBlockUiModel,
    modifier: Modifier = Modifier
) {
    // The first entry gets an 8dp gap under the title and later entries get 4dp. A null entry
    // still adds its Spacer but draws no text.
    GeneralHeaderWithContent(
        generalHeader = model.guestsNumberTitle,
        modifier = modifier,
    ) {
        // Guest names followed by the optional "more guests" line
        (model.guestNames + model.moreGuestsString).forEachIndexed { index, guest ->
            Spacer(Modifier.height(if (index == 0) 8.dp else 4.dp))
            guest?.let { GeneralContentText(text = it) }
        }
    }
}


@Preview
@Composable
private fun GuestsInfoBlockPreview() {
    // The sample shows two guests in the title, one named guest plus "1 more". adultsCount
    // and childrenAges are only there to build the model, since HotelGuestsInfoBlock never
    // reads them.
    HotelGuestsInfoBlock(
        model = HotelGuestsInfoBlockUiModel(
            guestsNumberTitle = PluralTextResource(
                id = R.plurals.ussn_hotel_order_guests_count,
                quantity = 2,
                args = *arrayOf(2),
            ),
            guestNames = persistentListOf(
                PlainText("Пётр Сидоров"),
            ),
            moreGuestsString = PluralTextResource(
                id = R.plurals.ussn_hotel_order_more_guests_count,
                quantity = 1,
                args = *arrayOf(1),
            ),
            adultsCount = 2,
            childrenAges = persistentListOf(),
        ),
        modifier = Modifier.padding(start = 20.dp, end = 16.dp),
    )
}
