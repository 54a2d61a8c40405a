/*
 * Turns a domain BusLuggage into the luggage block's UI model, or into null when there is nothing
 * to show. build is a single step with no state: it picks the heading string from the passenger
 * count, wraps the optional item count in a plural resource, and wraps the optional hand-luggage
 * description and modal text, with a fixed dialog title, as plain text.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusLuggage
import ru.torbetra.user_space.presentation.order.bus.model.BusLuggageUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class BusLuggageUiModelBuilder @Inject constructor() {

    fun build(luggage: BusLuggage): BusLuggageUiModel? {
        // Null is returned only when both the item count and the hand-luggage info are null;
        // either one alone is enough to build the block.
        if (luggage.luggageItemsCount == null && luggage.handLuggageInfo == null) return null
        // Exactly 1 picks the single-passenger string; any other value, including 0, picks the
        // multiple-passengers string.
        val luggageFor = if (luggage.passengersCount == 1) {
            TextResource(R.string.ussn_bus_luggage_single_passenger)
        } else {
            TextResource(R.string.ussn_bus_luggage_multiple_passengers)
        }
        // The count is passed twice, once to choose the plural form and once as the format
        // argument, so a count of 3 picks the form for 3 and prints 3.
        val luggageItemsInfo = luggage.luggageItemsCount?.let { count ->
            PluralTextResource(
                id = R.plurals.ussn_bus_luggage_items_plural,
                quantity = count,
                count,
            )
        }
        val handLuggageInfo = luggage.handLuggageInfo?.let { luggageInfo ->
            BusLuggageUiModel.HandLuggageInfoUiModel(
                description = PlainText(luggageInfo.description),
                dialogInfo = BusLuggageUiModel.HandLuggageInfoUiModel.Dialog(
                    title = TextResource(R.string.ussn_bus_hand_luggage_title),
                    description = PlainText(luggageInfo.modalText),
                ),
            )
        }
        return BusLuggageUiModel(
            title = luggageFor,
            luggagePlacesCount = luggageItemsInfo,
            handLuggage = handLuggageInfo,
        )
    }
}
