/*
 * Gson serializer for selected-seat lists. It does no per-seat mapping itself and hands
 * src.toList() to the serialization context, which encodes the elements.
 */
package ru.torbetra.checkout.core.data.cache

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat

internal class ListWithSelectedSeatsSerializer : JsonSerializer<List<SelectedSeat>> {
    override fun serialize(
        src: List<SelectedSeat>,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = context.serialize(
        src.toList()
    )
}
