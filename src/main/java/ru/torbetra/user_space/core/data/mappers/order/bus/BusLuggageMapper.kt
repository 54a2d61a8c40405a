/*
 * Builds the luggage block of a bus order from the voyager count, the checked-baggage count and,
 * when a hand-luggage item exists, its texts. The private extensions find luggage items by their
 * type string.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.domain.model.order.bus.BusLuggage

@Singleton
class BusLuggageMapper @Inject constructor() {

    fun map(apiModel: BusOrderPackApiModel): BusLuggage {
        return BusLuggage(
            passengersCount = apiModel.voyagers.size,
            luggageItemsCount = apiModel.mapLuggageItemsCount(),
            handLuggageInfo = apiModel.mapHandLuggageInfo(),
        )
    }

    private fun BusOrderPackApiModel.mapLuggageItemsCount(): Int? {
        // Takes the count of the first baggage item, or null if the pack lists none.
        return luggage.items
            .find { it.type == LUGGAGE_ITEM_TYPE_BAGGAGE }
            ?.count
    }

    private fun BusOrderPackApiModel.mapHandLuggageInfo(): BusLuggage.HandLuggageInfo? {
        val hasHandLuggageItem = luggage.items.any { it.type == LUGGAGE_ITEM_TYPE_HAND }

        // The hand-luggage texts are attached only when a hand-luggage item is listed, and
        // modalTitle is always null here.
        return if (hasHandLuggageItem) {
            BusLuggage.HandLuggageInfo(
                description = luggage.handLuggageText.text.getNonEmpty(),
                modalText = luggage.handLuggageModalText.text.getNonEmpty(),
                modalTitle = null,
            )
        } else {
            null
        }
    }

    private companion object {
        const val LUGGAGE_ITEM_TYPE_BAGGAGE = "baggage"
        const val LUGGAGE_ITEM_TYPE_HAND = "hand_luggage"
    }
}
