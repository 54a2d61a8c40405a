/*
 * Converts the Transport filter variant to and from a bare JSON array of
 * FeedTransportDeepLinkFilterData, which is the shape FeedDeepLinkFiltersSerializer routes here.
 * Encoding writes value.value as that list, and decoding reads the list and wraps it.
 */
package ru.torbetra.links.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import ru.torbetra.links.data.models.FeedDeeplinkFiltersData
import ru.torbetra.links.data.models.feed.filters.FeedTransportDeepLinkFilterData

class FeedDeepLinkTransportFiltersSerializer : KSerializer<FeedDeeplinkFiltersData.Transport> {
    override val descriptor: SerialDescriptor = FeedDeeplinkFiltersData.Transport.serializer().descriptor

    override fun deserialize(decoder: Decoder): FeedDeeplinkFiltersData.Transport =
        FeedDeeplinkFiltersData.Transport(
            decoder.decodeSerializableValue(serializer<List<FeedTransportDeepLinkFilterData>>())
        )

    override fun serialize(encoder: Encoder, value: FeedDeeplinkFiltersData.Transport) {
        // The output is an array, so the polymorphic serializer sends it back to this class when
        // it is read again.
        encoder.encodeSerializableValue(serializer<List<FeedTransportDeepLinkFilterData>>(), value.value)
    }
}
