/*
 * Converts the Hotel filter variant to and from JSON with no wrapper of its own, so the JSON is
 * just the inner FeedHotelDeepLinkFiltersData. Decoding reads that data and wraps it, and encoding
 * writes value.value directly.
 */
package ru.torbetra.links.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import ru.torbetra.links.data.models.FeedDeeplinkFiltersData
import ru.torbetra.links.data.models.feed.filters.FeedHotelDeepLinkFiltersData

class FeedDeepLinkHotelFiltersSerializer : KSerializer<FeedDeeplinkFiltersData.Hotel> {
    /**
     * The descriptor comes from Hotel's generated serializer, although the data actually written
     * has the inner type's shape.
     */
    override val descriptor: SerialDescriptor = FeedDeeplinkFiltersData.Hotel.serializer().descriptor

    override fun deserialize(decoder: Decoder): FeedDeeplinkFiltersData.Hotel =
        FeedDeeplinkFiltersData.Hotel(decoder.decodeSerializableValue(serializer<FeedHotelDeepLinkFiltersData>()))

    override fun serialize(encoder: Encoder, value: FeedDeeplinkFiltersData.Hotel) {
        encoder.encodeSerializableValue(serializer<FeedHotelDeepLinkFiltersData>(), value.value)
    }
}
