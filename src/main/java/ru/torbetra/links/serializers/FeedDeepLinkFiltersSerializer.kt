/*
 * Picks how to decode feed deep link filters from the JSON shape: an array becomes Transport, and
 * anything else becomes Hotel, each decoded by the matching concrete serializer.
 */
package ru.torbetra.links.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement

import ru.torbetra.links.data.models.FeedDeeplinkFiltersData

object FeedDeepLinkFiltersSerializer :
    JsonContentPolymorphicSerializer<FeedDeeplinkFiltersData>(FeedDeeplinkFiltersData::class) {

    override fun selectDeserializer(element: JsonElement): KSerializer<out FeedDeeplinkFiltersData> {
        // Only the element's kind is checked, so an object, a primitive or JSON null all go to the
        // hotel serializer.
        return if (element is JsonArray) {
            FeedDeepLinkTransportFiltersSerializer()
        } else {
            FeedDeepLinkHotelFiltersSerializer()
        }
    }
}
